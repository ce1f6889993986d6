/*
 * Converts amounts to and from whole hundredths for storage.
 */
package app.expense.dao;

import com.expense.tracker.model.Amount;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stores an Amount in the INTEGER column `amount` as hundredths (12.34 is stored as 1234).
 */
public final class AmountConverter {
    public long fromAmount(Amount amount) {
        // Rounds half up first: 12.345 stores 1235, 12.344 stores 1234, and stored 1234 reads back
        // as 12.34.
        return amount.realAmount.setScale(2, RoundingMode.HALF_UP).unscaledValue().longValue();
    }

    public Amount toAmount(long value) {
        return Amount.from(BigDecimal.valueOf(value, 2));
    }
}
