/*
 * Builds an ExpenseViewModel for the assisted-injection path, drawing each of its five
 * dependencies from a Provider at creation time. The Providers are kept rather than their values,
 * so every create call asks each Provider again. Whether that yields new or shared instances
 * depends on how they are bound. The SavedStateHandle passed to create is not handed on to the
 * view model.
 */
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

public final class ExpenseViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    public final Provider<ExpenseLogSourceFactory> logSource;
    public final Provider<ExpenseRepository> expenseRepository;
    public final Provider<CurrencyRepository> currencyRepository;
    public final Provider<HomeLoader> detailMapperFactory;
    public final Provider<RangeFormatter> rangeFormatter;

    public ExpenseViewModelFactory(Provider<ExpenseLogSourceFactory> logSource, Provider<ExpenseRepository> expenseRepository, Provider<CurrencyRepository> currencyRepository, Provider<HomeLoader> detailMapperFactory, Provider<RangeFormatter> rangeFormatter) {
        this.logSource = logSource;
        this.expenseRepository = expenseRepository;
        this.currencyRepository = currencyRepository;
        this.detailMapperFactory = detailMapperFactory;
        this.rangeFormatter = rangeFormatter;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The argument order must match ExpenseViewModel's constructor: log source, expense
        // repository, currency repository, HomeLoader, then range formatter.
        return new ExpenseViewModel(this.logSource.get(), this.expenseRepository.get(), this.currencyRepository.get(), this.detailMapperFactory.get(), this.rangeFormatter.get());
    }
}
