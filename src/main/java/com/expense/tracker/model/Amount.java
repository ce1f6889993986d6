/*
 * Value type that wraps a BigDecimal amount; equality ignores scale, and text never uses exponent
 * form.
 */
package com.expense.tracker.model;

import java.math.BigDecimal;

/**
 * A money amount of an expense, kept as a BigDecimal with at most two decimals.
 */
public final class Amount {
    public final BigDecimal realAmount;

    public Amount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public static Amount from(BigDecimal value) {
        return new Amount(value);
    }

    public BigDecimal toBigDecimal() {
        return realAmount;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public Float getValue() {
        // Converting to float may round, so long or precise amounts can come out slightly
        // different here.
        return realAmount.floatValue();
    }

    @Override
    public boolean equals(Object obj) {
        // compareTo ignores scale, so 1.5 and 1.50 count as equal amounts where BigDecimal.equals
        // would not.
        return this == obj || (obj instanceof Amount && realAmount.compareTo(((Amount) obj).realAmount) == 0);
    }

    @Override
    public int hashCode() {
        // Stripping trailing zeros keeps hashes in line with equals: 1.50 and 1.5 both hash as
        // 1.5.
        return realAmount.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // toPlainString never uses exponent form, so 1E+3 prints as 1000.
        return realAmount.toPlainString();
    }
}
