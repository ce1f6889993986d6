package com.obnenor.expense.ui.statistics;

import s.o.s0;
import s.o.t0;

import w.r.b.a;
import w.r.c.k;
import w.r.c.l;

/**
 * Fetches the owner from the wrapped provider on every call and returns its store. The owner must
 * be a t0 or the cast throws.
 */
public final class ViewModelStoreProvider extends l implements a {
    public final a provider;

    @Override
    public Object c() {
        s0 store = ((t0)this.provider.c()).k();
        k.b(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(a provider) {
        super(0);
        this.provider = provider;
    }
}
