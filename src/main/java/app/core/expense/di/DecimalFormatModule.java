/*
 * Writes whole numbers with group separators: 1234 becomes "1,234" in an English locale, and 2.5
 * becomes "2" under DecimalFormat's half-even rounding.
 */
package app.core.expense.di;

import java.text.DecimalFormat;

public final class DecimalFormatModule {
    private DecimalFormatModule() {
    }

    /**
     * Whole numbers with grouping, e.g. counts of imported items.
     */
    public static DecimalFormat provideDecimalFormat() {
        return new DecimalFormat("#,##0");
    }
}
