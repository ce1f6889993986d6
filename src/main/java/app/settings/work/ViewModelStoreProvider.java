package app.settings.work;

import s.o.s0;
import s.o.t0;

public final class ViewModelStoreProvider extends w.r.c.l implements w.r.b.a {
    public final w.r.b.a ownerProvider;

    @Override
    public Object c() {
        // Asks the owner for its store on every call. Nothing is cached here.
        s0 store = ((t0) this.ownerProvider.c()).k();
        w.r.c.k.b(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(w.r.b.a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
