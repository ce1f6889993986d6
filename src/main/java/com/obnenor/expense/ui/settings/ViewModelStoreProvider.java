package com.obnenor.expense.ui.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the view model store on each call from the owner its wrapped supplier returns. That
 * owner must be castable to ViewModelStoreOwner.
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
