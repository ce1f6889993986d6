/*
 * LiveData observer that forwards each emitted list to the fragment's current list adapter for
 * diffing.
 */
package app.settings.work;

import java.util.List;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

public final class AdapterListObserver<T> implements Observer<T> {
    public final CurrencyDialogFragment fragment;

    public AdapterListObserver(CurrencyDialogFragment chooseCurrencyFragment) {
        this.fragment = chooseCurrencyFragment;
    }

    @Override
    public final void onChanged(T value) {
        List list = (List) value;
        // Read on every change rather than captured, so a list emitted while the adapter is null
        // is dropped, not queued.
        ListAdapter currencyAdapter = this.fragment.adapter;
        if (currencyAdapter != null) {
            currencyAdapter.submitList(list);
        }
    }
}
