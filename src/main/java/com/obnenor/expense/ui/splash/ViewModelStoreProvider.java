package com.obnenor.expense.ui.splash;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import w.r.b.a;
import w.r.c.l;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches the owner from the wrapped provider on every call and returns its store. The owner must
 * be a t0 or the cast throws.
 */
public final class ViewModelStoreProvider extends l implements a {
    public final a provider;

    @Override
    public Object c() {
        ViewModelStore store = ((ViewModelStoreOwner)this.provider.c()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(a provider) {
        super(0);
        this.provider = provider;
    }
}
