package app.backup;

/**
 * Provides a file name for a backup file.
 *
 * @see app.backup.naming.TimestampFileNamer
 */
public interface FileNamer {
    /**
     * Each call may return a different name, as TimestampFileNamer does.
     */
    String getName();
}
