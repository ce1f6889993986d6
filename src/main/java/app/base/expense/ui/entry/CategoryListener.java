/*
 * Receives taps from CategoryAdapter and passes the tapped item to the fragment's view model
 * through selectCategory; it keeps no state but the fragment.
 */
package app.base.expense.ui.entry;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import app.base.expense.ui.common.category.CategoryItem;

/** A tapped category becomes the entry's category. */
public final class CategoryListener {
    public final ExpenseEntryFragment fragment;

    public CategoryListener(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    public void onCategoryClick(CategoryItem item) {
        fragment.getViewModel().selectCategory(item);
    }
}
