/*
 * Holds one row of the expense table in seven final fields. The fields are compared one by one in
 * equals, combined in hashCode and printed by toString. The DAO builds instances from cursor rows
 * and binds their fields back into insert and update statements. The mask constructor lets callers
 * leave expenseId at 0, which the insert SQL then writes as NULL.
 */
package app.expense.dao;

import com.expense.tracker.model.Amount;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpenseEntity {
    public final Amount amount;
    public final int category;
    public final long createdDate;
    public final int expenseId;
    public final long modifiedDate;
    public final String name;
    public final String note;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ExpenseEntity(int expenseId, String name, Amount amount, int category, String note, long createdDate, long modifiedDate) {
        this.expenseId = expenseId;
        this.name = name;
        this.amount = amount;
        this.category = category;
        this.note = note;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
    }

    /**
     * The identity check comes first. After that, all seven fields must match, with name, amount
     * and note compared through Intrinsics.areEqual so that two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ExpenseEntity)) {
            return false;
        }
        ExpenseEntity other = (ExpenseEntity) obj;
        return this.expenseId == other.expenseId && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.amount, other.amount) && this.category == other.category && Intrinsics.areEqual(this.note, other.note) && this.createdDate == other.createdDate && this.modifiedDate == other.modifiedDate;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over id, name, amount, category, note, createdDate and
        // modifiedDate. A null name, amount or note contributes 0, so entities that are equal
        // under equals get the same hash.
        int idHash = Integer.hashCode(this.expenseId) * 31;
        String name = this.name;
        int noteHash = 0;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        Amount amount = this.amount;
        int categoryHash = (((nameHash + (amount != null ? amount.hashCode() : 0)) * 31) + Integer.hashCode(this.category)) * 31;
        String note = this.note;
        if(note != null) {
            noteHash = note.hashCode();
        }
        return ((((categoryHash + noteHash) * 31) + Long.hashCode(this.createdDate)) * 31) + Long.hashCode(this.modifiedDate);
    }

    @Override
    public String toString() {
        // The output starts with "ExpenseEnt(" and then lists each field as name=value in
        // constructor order.
        StringBuilder builder = c.c.a.a.a.g("ExpenseEnt(expenseId=");
        builder.append(this.expenseId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", createdDate=");
        builder.append(this.createdDate);
        builder.append(", modifiedDate=");
        builder.append(this.modifiedDate);
        builder.append(")");
        return builder.toString();
    }

    // Default-argument constructor: bit 0 of the mask means expenseId falls back to 0
    public ExpenseEntity(int expenseId, String name, Amount amount, int category, String note, long createdDate, long modifiedDate, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 of the mask is checked. Mask 1 with expenseId 5 gives id 0, mask 0 keeps 5,
        // and the other arguments pass through unchanged.
        this((mask & 1) != 0 ? 0 : expenseId, name, amount, category, note, createdDate, modifiedDate);
    }
}
