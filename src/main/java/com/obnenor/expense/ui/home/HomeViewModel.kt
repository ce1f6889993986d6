/*
 * All work starts at construction. A rate calculator bound to viewModelScope feeds graphRate. One
 * IO coroutine passes each week's expenses to ObserveWeekExpensesJob, and another combines the
 * recent expenses with the currency symbol for WeekExpenseCollector. The week range text is
 * computed once, so it stays on the week the model was created in.
 */
package com.obnenor.expense.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.FlowResult
import app.common.Event
import app.common.MutableLiveEvent
import app.date.format.RangeFormatter
import app.expense.dao.ExpenseEntity
import app.expense.data.CurrencyRepository
import app.expense.data.ExpenseRepository
import app.home.GraphData
import app.home.HomeLoader
import app.home.IncomeOutcomeData
import app.home.ItemMapperFactory
import app.home.ObserveWeekExpensesJob
import app.home.RateCalculator
import app.home.WeekExpenseCollector
import app.main.expense.ui.common.ExpenseUiModel
import java.text.NumberFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Home: this week's rates and totals, the recent expenses, and the detail of a tapped one.
 */
class HomeViewModel(
    val currency: CurrencyRepository,
    @JvmField val mapperFactory: ItemMapperFactory,
    val expenseDetailMapperFactory: HomeLoader,
    val repo: ExpenseRepository,
    val formatter: NumberFormat,
    val rangeFormatter: RangeFormatter,
    rateCalculatorFactory: RateCalculator.Factory
) : ViewModel() {

    val expenseRateCalculator: RateCalculator = rateCalculatorFactory.create(viewModelScope)

    @JvmField val incomeOutcome = MutableLiveData<IncomeOutcomeData>()
    @JvmField val recentData = MutableLiveEvent<List<ExpenseUiModel>>()
    val currencySymbol = MutableLiveData<String>()
    @JvmField val detailData = MutableLiveEvent<Event<Any>>()
    @JvmField val deletedEvent = MutableLiveEvent<Event<Unit>>()
    @JvmField val onError = MutableLiveEvent<Event<Unit>>()
    @JvmField var pendingDeleteId: Int? = null

    /** Sunday to Saturday of the current week, as the repository's week query counts it. */
    val _currentWeekDateRange = MutableLiveData<String>(weekRangeText())

    @JvmField val graphRate: LiveData<GraphData> = expenseRateCalculator.getRates()
        .map { GraphData(it, _currentWeekDateRange.value ?: "") }
        .asLiveData()

    /**
     * Kept after the property declarations, since Kotlin runs initializers top to bottom and the
     * work started here writes currencySymbol.
     */
    init {
        observeWeekExpenses()
    }

    private fun observeWeekExpenses() {
        val weekJob = ObserveWeekExpensesJob(this)
        viewModelScope.launch(Dispatchers.IO) {
            repo.getWeekExpenses().collect { weekJob(it) }
        }
        // A Success gives its symbol and any other result gives an empty string. postValue is used
        // because this runs on an IO thread, where setValue is not allowed.
        val symbol = currency.currencies().map {
            val data = if (it is FlowResult.Success) it.data.symbol else ""
            currencySymbol.postValue(data)
            data
        }
        @Suppress("UNCHECKED_CAST")
        val collector = WeekExpenseCollector(this, null)
            as suspend (FlowResult<List<ExpenseEntity>>, String) -> Unit
        viewModelScope.launch(Dispatchers.IO) {
            // combine waits until both flows have emitted once, then calls the collector with the
            // latest pair whenever either one changes.
            combine(repo.getRecentExpense(), symbol, collector).collect()
        }
    }

    private fun weekRangeText(): String {
        // DAY_OF_WEEK runs from 1 for Sunday, so this steps back to Sunday. For example, a
        // Thursday on day 3 gives day -1, which the lenient default Calendar reads as the
        // second-to-last day of the previous year, that week's Sunday.
        val start = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_YEAR, get(Calendar.DAY_OF_YEAR) - get(Calendar.DAY_OF_WEEK) + 1)
        }
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 6) }
        return rangeFormatter.formatRange(start.timeInMillis, end.timeInMillis)
    }
}
