package t.a.b;

/** Stands for dagger.hilt.internal.GeneratedComponentManager (hilt-core): f() is generatedComponent(). */
public interface b<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    T f();

    @Override
    default T generatedComponent() {
        return f();
    }
}
