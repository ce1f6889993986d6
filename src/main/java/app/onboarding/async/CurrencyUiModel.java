/*
 * Immutable value holding one currency row for display: a name, a symbol, a number and an int
 * selection-visibility flag. Equality, hashing and the text form all use these four fields, so two
 * instances with equal fields are treated as the same row wherever they are compared or hashed.
 */
package app.onboarding.async;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyUiModel {
    /**
     * Held as an int rather than a boolean, compared with == in equals and added unchanged into
     * the hash.
     */
    public final int isSelectionVisible;
    public final String name;
    public final String number;
    public final String symbol;

    public CurrencyUiModel(String name, String symbol, String number, int isSelectionVisible) {
        // The three strings must be non-null; a null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(number, "number");
        this.name = name;
        this.symbol = symbol;
        this.number = number;
        this.isSelectionVisible = isSelectionVisible;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the argument must be a
        // CurrencyUiModel with all four fields equal.
        if (this != obj) {
            if (obj instanceof CurrencyUiModel) {
                CurrencyUiModel currencyUiModel = (CurrencyUiModel) obj;
                if (Intrinsics.areEqual(this.name, currencyUiModel.name) && Intrinsics.areEqual(this.symbol, currencyUiModel.symbol) && Intrinsics.areEqual(this.number, currencyUiModel.number) && this.isSelectionVisible == currencyUiModel.isSelectionVisible) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i2 = 0;
        // Combines fields in the order name, symbol, number, flag with multiplier 31; if the three
        // strings hash to 1, 2 and 3 and the flag is 4, the result is ((1*31+2)*31+3)*31+4 =
        // 31810, and larger values wrap silently as int arithmetic.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.symbol;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.number;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return (hashCode2 + i2) * 31 + this.isSelectionVisible;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurrencyUiModel(name=");
        sb.append(this.name);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", isSelectionVisible=");
        sb.append(this.isSelectionVisible);
        sb.append(")");
        return sb.toString();
    }
}
