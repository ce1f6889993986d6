package app.expense.logs;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.expense.data.CurrencyRepository;
import app.expense.data.ExpenseRepository;
import app.date.format.RangeFormatter;
import app.home.HomeLoader;
import com.obnenor.expense.ui.expenselogs.ExpenseViewModel;
import com.obnenor.expense.ui.expenselogs.source.ExpenseLogSourceFactory;

import javax.inject.Provider;

/**
 * Creates an ExpenseViewModel from five providers, calling get() on each at every creation.
 */
public final class ExpenseViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    /**
     * Field names differ from their types. What matters is the type and position of each field.
     */
    public final Provider<ExpenseLogSourceFactory> expenseRepository;
    public final Provider<ExpenseRepository> currencyFormatter;
    public final Provider<CurrencyRepository> preferences;
    public final Provider<HomeLoader> resources;
    public final Provider<RangeFormatter> filterRepository;

    public ExpenseViewModelFactory(Provider<ExpenseLogSourceFactory> expenseRepository, Provider<ExpenseRepository> currencyFormatter, Provider<CurrencyRepository> preferences, Provider<HomeLoader> resources, Provider<RangeFormatter> filterRepository) {
        this.expenseRepository = expenseRepository;
        this.currencyFormatter = currencyFormatter;
        this.preferences = preferences;
        this.resources = resources;
        this.filterRepository = filterRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Arguments are passed in this order: ExpenseLogSource, ExpenseRepository,
        // CurrencyRepository, ExpenseDetailMapperFactory, RangeFormatter. The handle is unused.
        return new ExpenseViewModel(this.expenseRepository.get(), this.currencyFormatter.get(), this.preferences.get(), this.resources.get(), this.filterRepository.get());
    }
}
