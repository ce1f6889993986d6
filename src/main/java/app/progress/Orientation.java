/*
 * Enumerates the two orientations, each carrying a fixed int value.
 */
package app.progress;

/**
 * Orientation for progressView.
 */
public enum Orientation {
    HORIZONTAL(0),
    VERTICAL(1);

    public final int value;

    Orientation(int value) {
        this.value = value;
    }
}
