/*
 * Resolves a ViewModelStore lazily: each call asks the owner function for its current owner and
 * returns that owner's store, so the owner is looked up at call time rather than at construction.
 */
package app.settings.work;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    @Override
    public Object invoke() {
        // The owner function's result must be a ViewModelStoreOwner or this cast throws; a null
        // store fails the check below.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
