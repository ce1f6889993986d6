/*
 * Creates a fresh ExpenseFilterViewModel, with nothing injected, whenever the Hilt view-model
 * factory needs one.
 */
package app.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obnenor.expense.ui.common.filter.ExpenseFilterViewModel;

/**
 * Builds ExpenseFilterViewModel, which takes no arguments. The handle is not used.
 */
public final class ExpenseFilterViewModelFactory implements ViewModelAssistedFactory<ExpenseFilterViewModel> {
    @Override
    public ExpenseFilterViewModel create(SavedStateHandle handle) {
        // No state is shared between the view models this returns.
        return new ExpenseFilterViewModel();
    }
}
