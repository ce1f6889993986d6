/*
 * Each observed category goes to the fragment's categoryAdapter.setSelected, which rebinds every
 * row. A null value leaves no row marked as selected.
 */
package app.base.expense.ui.entry;

import androidx.lifecycle.Observer;

import com.obnenor.expense.ui.entry.ExpenseEntryFragment;

import app.base.expense.ui.common.category.CategoryItem;

/** Shows the entry's category as the selected one of the list. */
public final class CategoryObserver<T> implements Observer<CategoryItem> {
    public final ExpenseEntryFragment fragment;

    public CategoryObserver(ExpenseEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CategoryItem item) {
        fragment.categoryAdapter.setSelected(item);
    }
}
