/*
 * Bound function reference to SettingsFragment.chooseTheme(int): given the current theme index, it
 * replaces any open theme dialog with a new ThemeDialog, connects its listener to the settings
 * view model and shows it with that theme preselected.
 */
package app.settings.work;

import android.content.Context;

import com.obnenor.expense.ui.settings.SettingsFragment;
import com.obnenor.expense.ui.settings.SettingsViewModel;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseThemeFunction extends FunctionReferenceImpl implements Function1 {
    public ChooseThemeFunction(SettingsFragment settingsFragment) {
        super(1, settingsFragment, SettingsFragment.class, "chooseTheme", "chooseTheme(I)V", 0);
    }

    @Override
    public Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        SettingsFragment settingsFragment = (SettingsFragment) this.receiver;
        // Dismissing the old dialog first keeps at most one theme dialog open, since the field is
        // overwritten just below.
        AppCompatDialog previousDialog = settingsFragment.themeDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        // requireContext throws if the fragment is not attached, so this call is only valid while
        // it is attached.
        Context requireContext = settingsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ThemeDialog themeDialog = new ThemeDialog(requireContext);
        settingsFragment.themeDialog = themeDialog;
        SettingsViewModel settingsViewModel = settingsFragment.getViewModel();
        themeDialog.listener = new ThemeSelectFunction(settingsViewModel);
        ThemeDialog shownDialog = settingsFragment.themeDialog;
        if (shownDialog != null) {
            // Set before show() so the dialog opens with the passed theme index already chosen.
            shownDialog.selectedTheme = intValue;
            shownDialog.show();
        }
        return w.m.a;
    }
}
