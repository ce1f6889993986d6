package app.settings.work;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends w.r.c.l implements w.r.b.a {
    public final w.r.b.a ownerProvider;

    @Override
    public Object c() {
        // Asks the owner for its store on every call. Nothing is cached here.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProvider.c()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(w.r.b.a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
