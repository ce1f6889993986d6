package app.onboarding.async;

import androidx.recyclerview.widget.DiffUtil;

public final class CurrencyDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        CurrencyUiModel oldItem = (CurrencyUiModel) oldObject;
        CurrencyUiModel newItem = (CurrencyUiModel) newObject;
        w.r.c.k.e(oldItem, "oldItem");
        w.r.c.k.e(newItem, "newItem");
        // Whole-object equality, so any change to any field counts as a different item.
        return w.r.c.k.a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CurrencyUiModel oldItem = (CurrencyUiModel) oldObject;
        CurrencyUiModel newItem = (CurrencyUiModel) newObject;
        w.r.c.k.e(oldItem, "oldItem");
        w.r.c.k.e(newItem, "newItem");
        // Compares the same four fields as equals(), so this and areContentsTheSame() always agree. The
        // non-short-circuit & evaluates all four.
        return w.r.c.k.a(oldItem.name, newItem.name) & w.r.c.k.a(oldItem.number, newItem.number) & w.r.c.k.a(oldItem.symbol, newItem.symbol) & (oldItem.isSelectionVisible == newItem.isSelectionVisible);
    }
}
