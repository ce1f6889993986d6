/*
 * Click listener that holds an index and the settings fragment, so one class serves the screen's
 * four clickable views.
 */
package unnamed;

import android.view.View;

import app.settings.work.CurrencyDialogFragment;

import com.obnenor.expense.ui.settings.LanguageDialogFragment;
import com.obnenor.expense.ui.settings.SettingsFragment;

/**
 * Clicks of the settings screen by index: 0 the toolbar's navigation (opens the drawer), 1 the
 * currency row, 2 the language row, 3 the theme row.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public SettingsClickListener(int index, SettingsFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any index outside 0 to 2 falls to default and asks the view model for the theme choice.
        switch (this.index) {
            case 0:
                this.fragment.navigationListener.openDrawer();
                break;
            case 1:
                CurrencyDialogFragment currencyDialog = new CurrencyDialogFragment();
                // Only the currency dialog is kept on the fragment; the language dialog is shown
                // without a reference being kept.
                this.fragment.currencyDialog = currencyDialog;
                // Both dialogs go into the settings fragment's child fragment manager under fixed
                // tags, so they are tied to its lifecycle and can be found by tag.
                currencyDialog.show(this.fragment.getChildFragmentManager(), "CurrencyDialogFragment");
                break;
            case 2:
                new LanguageDialogFragment().show(this.fragment.getChildFragmentManager(), "LanguageDialogFragment");
                break;
            default:
                this.fragment.getViewModel().onChooseTheme();
                break;
        }
    }
}
