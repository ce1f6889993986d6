/*
 * Passes the night mode from ThemeDialog's listener straight to the view model's onThemeSelected
 * and returns Unit, so it fits that dialog's Function1 listener field.
 */
package app.settings.work;

import com.obnenor.expense.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the theme mode chosen in the theme dialog.
 */
public final class ThemeSelectFunction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SettingsViewModel viewModel;

    public ThemeSelectFunction(SettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Integer themeMode) {
        this.viewModel.onThemeSelected(themeMode);
        return Unit.INSTANCE;
    }
}
