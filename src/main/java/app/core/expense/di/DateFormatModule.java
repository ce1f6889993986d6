/*
 * Formats dates as a two-digit day, the locale's short month name and a four-digit year, using the
 * default locale at the moment of the call.
 */
package app.core.expense.di;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatModule {
    private DateFormatModule() {
    }

    /**
     * A new format on every call: java.text formats are not thread-safe.
     */
    public static SimpleDateFormat provideDateFormat() {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    }
}
