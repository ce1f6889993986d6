package com.obnenor.expense.ui.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import w.r.b.a;
import w.r.c.l;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the view model store on each call from the owner its wrapped supplier returns. That
 * owner must be castable to t0.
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
