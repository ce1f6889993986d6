/*
 * Resolves a ViewModelStore on demand: each invoke calls the wrapped provider, casts the result to
 * ViewModelStoreOwner and returns that owner's store.
 */
package app.onboarding.async;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

   public final Function0 provider;

   @Override
   public ViewModelStore invoke() {
      // The provider must return a ViewModelStoreOwner, or this cast throws.
      ViewModelStore store = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
      return store;
   }

   public ViewModelStoreProvider(Function0 provider) {
      super(0);
      this.provider = provider;
   }

}
