/*
 * Lists four animation styles, each carrying a fixed int value from 0 to 3.
 */
package app.progress;

/**
 * Animation type for progressView.
 */
public enum AnimationType {
    NORMAL(0),
    BOUNCE(1),
    DECELERATE(2),
    ACCELERATEDECELERATE(3);

    public final int value;

    AnimationType(int value) {
        this.value = value;
    }
}
