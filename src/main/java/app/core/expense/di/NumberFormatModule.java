/*
 * Formats amounts in the default locale with grouping and at most two decimals, without trailing
 * zeros: in an English locale 1234.5 gives "1,234.5", 12 gives "12" and 3.456 gives "3.46".
 */
package app.core.expense.di;

import java.text.NumberFormat;

public final class NumberFormatModule {
    private NumberFormatModule() {
    }

    /**
     * Amounts: grouping and at most two fraction digits.
     */
    public static NumberFormat provideNumberFormat() {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(2);
        return format;
    }
}
