package app.backup;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An exception occurring when backing up or restoring fails.
 *
 * @param message custom message
 * @param cause cause of the failure
 */
public final class BackupException extends Exception {
    public BackupException() {
        this(null, null, 3, null);
    }

    public BackupException(String message, Throwable cause) {
        super(message, cause);
    }

    // Applies the default arguments selected by the bit mask.
    public BackupException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces message with an empty string and bit 2 sets cause to null; mask 3 applies
        // both.
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? null : cause);
    }
}
