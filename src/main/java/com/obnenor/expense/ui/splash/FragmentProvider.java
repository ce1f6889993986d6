package com.obnenor.expense.ui.splash;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the wrapped fragment. ViewModelStoreProvider casts this result to ViewModelStoreOwner,
 * so it must implement ViewModelStoreOwner.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
