/*
 * Pairs a version name with a description, both final and set only in the constructor;
 * ThemeModeMapper builds it from AboutData.
 */
package com.obnenor.expense.ui.settings;

/**
 * The update the update check found, as the settings screen shows it.
 */
public final class ThemeItem {
    public final String versionName;
    public final String description;

    public ThemeItem(String versionName, String description) {
        this.versionName = versionName;
        this.description = description;
    }
}
