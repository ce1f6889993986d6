package app.settings.work;

/**
 * Navigation of the settings screen; SettingsFragment only holds and clears a reference to it.
 */
public interface SettingsNavigator {
}
