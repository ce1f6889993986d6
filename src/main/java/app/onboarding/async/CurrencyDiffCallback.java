/*
 * Tells RecyclerView's DiffUtil whether two CurrencyUiModel rows are the same item and whether
 * their contents match. Both callbacks cast the untyped arguments, reject nulls through
 * Intrinsics, then compare.
 */
package app.onboarding.async;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        // A list item that is not a CurrencyUiModel throws ClassCastException at this cast, before
        // the null check runs.
        CurrencyUiModel oldItem = (CurrencyUiModel) oldObject;
        CurrencyUiModel newItem = (CurrencyUiModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Delegates to CurrencyUiModel.equals, so a row that differs only in isSelectionVisible
        // counts as changed content.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CurrencyUiModel oldItem = (CurrencyUiModel) oldObject;
        CurrencyUiModel newItem = (CurrencyUiModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compares the same four fields as equals(), so this and areContentsTheSame() always agree.
        // The non-short-circuit & evaluates all four.
        return Intrinsics.areEqual(oldItem.name, newItem.name) & Intrinsics.areEqual(oldItem.number, newItem.number) & Intrinsics.areEqual(oldItem.symbol, newItem.symbol) & (oldItem.isSelectionVisible == newItem.isSelectionVisible);
    }
}
