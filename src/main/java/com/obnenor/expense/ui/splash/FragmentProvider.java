package com.obnenor.expense.ui.splash;

import androidx.fragment.app.Fragment;

import w.r.b.a;
import w.r.c.l;

/**
 * Returns the wrapped fragment. ViewModelStoreProvider casts this result to t0, so it must
 * implement t0.
 */
public final class FragmentProvider extends l implements a {
    public final Fragment fragment;

    @Override
    public Object c() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
