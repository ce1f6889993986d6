package t.a.a.b.c;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Stands for dagger.hilt.android.internal.managers.ApplicationComponentManager (hilt-android, a final class): hands on to a real one. */
public final class c_2 implements t.a.b.b<Object> {
    private final ApplicationComponentManager manager;

    public c_2(ComponentSupplier componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    @Override
    public Object f() {
        return manager.generatedComponent();
    }
}
