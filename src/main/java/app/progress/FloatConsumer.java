package app.progress;

/**
 * Consumer of a primitive float value.
 */
public interface FloatConsumer {
    /**
     * Takes a primitive float, so callers avoid boxing to Float.
     */
    void accept(float value);
}
