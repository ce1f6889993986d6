package app.settings.work;

import java.util.List;

public final class AdapterListObserver<T> implements s.o.h0<T> {
    public final CurrencyDialogFragment fragment;

    public AdapterListObserver(CurrencyDialogFragment chooseCurrencyFragment) {
        this.fragment = chooseCurrencyFragment;
    }

    @Override
    public final void a(T value) {
        List list = (List) value;
        s.t.b.v_2 currencyAdapter = this.fragment.adapter;
        // adapter is null after onDestroyView, so a late emission is dropped instead of throwing.
        if (currencyAdapter != null) {
            currencyAdapter.q(list);
        }
    }
}
