package s.o;

/** Stands for androidx.lifecycle.Observer (lifecycle-livedata-core): a() is onChanged(). */
public interface h0<T> extends androidx.lifecycle.Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
