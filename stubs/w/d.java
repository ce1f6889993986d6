package w;

/** Stands for kotlin.Lazy (kotlin-stdlib); {@link #of} hands on to a real Lazy. */
public interface d<T> extends kotlin.Lazy<T> {
    static <T> d<T> of(kotlin.Lazy<T> lazy) {
        return new d<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
