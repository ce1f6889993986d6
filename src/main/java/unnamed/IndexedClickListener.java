/*
 * View click listener bound to a single CurrencyDialogFragment through a final field. Every click
 * calls that fragment's dismiss(), whatever view was clicked.
 */
package unnamed;

import android.view.View;

import app.settings.work.CurrencyDialogFragment;

/**
 * Clicks of the currency dialog by index: 0 the close image, 1 the save button. A selected
 * currency is saved when it is selected, so both close the dialog.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final CurrencyDialogFragment fragment;

    public IndexedClickListener(int index, CurrencyDialogFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.dismiss();
    }
}
