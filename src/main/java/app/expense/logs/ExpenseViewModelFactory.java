package app.expense.logs;

import androidx.lifecycle.ViewModel;

import app.expense.data.CurrencyRepository;
import app.expense.data.ExpenseRepository;
import app.date.format.RangeFormatter;
import app.home.HomeLoader;
import com.obnenor.expense.ui.expenselogs.ExpenseViewModel;
import com.obnenor.expense.ui.expenselogs.source.ExpenseLogSourceFactory;

/**
 * Creates an ExpenseViewModel from five providers, calling get() on each at every creation.
 */
public final class ExpenseViewModelFactory implements s.m.a.b {
    /**
     * Field names differ from their types. What matters is the type and position of each field.
     */
    public final u.a.a<ExpenseLogSourceFactory> expenseRepository;
    public final u.a.a<ExpenseRepository> currencyFormatter;
    public final u.a.a<CurrencyRepository> preferences;
    public final u.a.a<HomeLoader> resources;
    public final u.a.a<RangeFormatter> filterRepository;

    public ExpenseViewModelFactory(u.a.a<ExpenseLogSourceFactory> expenseRepository, u.a.a<ExpenseRepository> currencyFormatter, u.a.a<CurrencyRepository> preferences, u.a.a<HomeLoader> resources, u.a.a<RangeFormatter> filterRepository) {
        this.expenseRepository = expenseRepository;
        this.currencyFormatter = currencyFormatter;
        this.preferences = preferences;
        this.resources = resources;
        this.filterRepository = filterRepository;
    }

    @Override
    public ViewModel a(s.o.m0 handle) {
        // Arguments are passed in this order: ExpenseLogSource, ExpenseRepository,
        // CurrencyRepository, ExpenseDetailMapperFactory, RangeFormatter. The handle is unused.
        return new ExpenseViewModel(this.expenseRepository.get(), this.currencyFormatter.get(), this.preferences.get(), this.resources.get(), this.filterRepository.get());
    }
}
