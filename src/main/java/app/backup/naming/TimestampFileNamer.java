package app.backup.naming;

import app.backup.FileNamer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * [FileNamer] implementation that uses a timestamp.
 *
 * @property formatter used for formatting timestamp to [Date] string
 */
public final class TimestampFileNamer implements FileNamer {

    /**
     * SimpleDateFormat keeps mutable state, so calls on one instance should come from one thread
     * at a time.
     */
    public final DateFormat formatter;

    static {
        new Companion(null);
    }

    /**
     * Return a concrete file name in string.
     *
     * @return file name in string
     */
    @Override
    public String getName() {
        long timestamp = System.currentTimeMillis();
        // With the default pattern, March 5 at 14:07:09 gives "Backup_Mar5_" plus the year and
        // "_140709"; the time fields are padded, so different times give different names.
        return "Backup" + formatter.format(timestamp);
    }

    /**
     * @param dateFormatter used in formatting timestamp to [Date] string.
     * Date string is postfix for file name.
     */
    public TimestampFileNamer(DateFormat dateFormatter) {
        this.formatter = dateFormatter;
    }

    // Applies the default formatter when selected by the bit mask.
    public TimestampFileNamer(DateFormat dateFormatter, int mask, DefaultConstructorMarker marker) {
        // Bit 1 swaps in the default pattern with Locale.ENGLISH, so month names stay English
        // whatever the device locale.
        this((mask & 1) != 0 ? new SimpleDateFormat("_MMMd_yyyy_HHmmss", Locale.ENGLISH) : dateFormatter);
    }

    public TimestampFileNamer() {
        // The null formatter is never used because mask bit 1 selects the default.
        this(null, 1, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
