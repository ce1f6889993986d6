package com.obnenor.expense.ui.onboarding;

import androidx.fragment.app.Fragment;

import w.r.b.a;
import w.r.c.l;

/**
 * Supplier that always returns the fragment given at construction. It serves as the store owner.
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
