/*
 * Creates StatisticsViewModel from the expense repository, a statistics mapper and a date-range
 * formatter. The providers are kept as given and read only inside create. Each call therefore
 * returns a new view model with whatever instances the providers yield at that moment.
 */
package app.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.date.format.DateRangeFormatter;
import app.expense.data.ExpenseRepository;
import app.ui.report.StatisticsMapper;
import com.obnenor.expense.ui.statistics.StatisticsViewModel;

import javax.inject.Provider;

/**
 * Builds StatisticsViewModel from its providers, asking them on every call. The handle is not used.
 */
public final class StatisticsViewModelFactory implements ViewModelAssistedFactory<StatisticsViewModel> {
    public final Provider<ExpenseRepository> expenseRepositoryProvider;
    public final Provider<StatisticsMapper> statisticsMapperProvider;
    /**
     * Formats a date range as text for the statistics screen.
     */
    public final Provider<DateRangeFormatter> rangeFormatterProvider;

    public StatisticsViewModelFactory(Provider<ExpenseRepository> expenseRepositoryProvider,
            Provider<StatisticsMapper> statisticsMapperProvider, Provider<DateRangeFormatter> rangeFormatterProvider) {
        this.expenseRepositoryProvider = expenseRepositoryProvider;
        this.statisticsMapperProvider = statisticsMapperProvider;
        this.rangeFormatterProvider = rangeFormatterProvider;
    }

    @Override
    public StatisticsViewModel create(SavedStateHandle handle) {
        // Arguments follow the order of StatisticsViewModel's constructor: repository, mapper,
        // then formatter.
        return new StatisticsViewModel(this.expenseRepositoryProvider.get(), this.statisticsMapperProvider.get(),
                this.rangeFormatterProvider.get());
    }
}
