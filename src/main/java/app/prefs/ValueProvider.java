package app.prefs;

/**
 * Interface defining the use case when accessing a single value contained inside an object.
 */
public interface ValueProvider<T> {
    /**
     * Takes no arguments; the implementing holder decides where the value comes from.
     */
    T get();
}
