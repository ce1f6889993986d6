package com.obnenor.expense.ui.splash;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fetches the owner from the wrapped provider on every call and returns its store. The owner must
 * be a ViewModelStoreOwner or the cast throws.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner)this.provider.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
