package app.progress;

/**
 * Consumer of a primitive boolean value.
 */
public interface BooleanConsumer {
    /**
     * Takes a primitive boolean, so callers avoid boxing to Boolean.
     */
    void accept(boolean value);
}
