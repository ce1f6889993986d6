/*
 * Keeps the date range in force and, through loadCategories, turns it into category shares and an
 * empty flag. loadCategories reads page 0 with a size of Int.MAX_VALUE, so every expense in the
 * range arrives at once. Results that are not a success map to an empty list and so also set
 * emptyState. init follows the first and last expense dates, and openFilter hands those bounds and
 * the current range to the dialog through eventData.
 */
package com.obnenor.expense.ui.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.expense.ui.common.sort.SortingType
import app.common.Event
import app.common.FlowResult
import app.common.onSuccess
import app.date.format.DateRangeFormatter
import app.expense.data.ExpenseRepository
import app.ui.report.CategoryPercent
import app.ui.report.StatisticsMapper
import com.app.expense.domain.filter.DateRange
import com.app.expense.domain.filter.DateRangeValue
import com.app.expense.domain.filter.FilterInfo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Statistics: each category's share of the expenses in a date range. The range is the whole data
 * (first to last expense) until the user chooses one in the filter dialog.
 */
class StatisticsViewModel(
    private val expenseRepository: ExpenseRepository,
    private val statisticsMapper: StatisticsMapper,
    @JvmField val rangeFormatter: DateRangeFormatter
) : ViewModel() {

    private val filterLimit = MutableLiveData<DateRange>()
    private val range = MutableLiveData<DateRange>()
    /**
     * Once this is true, later bound updates change only filterLimit. For example, bounds t1 to t9
     * set both values to t1 to t9. After the user picks t3 to t5, new data stretching to t10 makes
     * filterLimit t1 to t10, while range stays t3 to t5.
     */
    private var rangeChosen = false

    /** The range the shares are taken over. */
    @JvmField
    val categorySource: LiveData<DateRange> = range

    /** Asks to show the filter dialog. */
    @JvmField
    val eventData = MutableLiveData<Event<FilterInfo>>()

    private val empty = MutableLiveData<Boolean>()

    /** True when the range holds no expenses. */
    @JvmField
    val emptyState: LiveData<Boolean> = empty

    init {
        expenseRepository.getMaxAndMiniDateRange()
            .onSuccess { bounds ->
                val limit = DateRangeValue(bounds.startTime, bounds.endTime)
                filterLimit.value = limit
                if (!rangeChosen) range.value = limit
            }
            .launchIn(viewModelScope)
    }

    /** The category shares of the expenses in the range, again on every change of the data. */
    fun loadCategories(range: DateRange): LiveData<List<CategoryPercent>> =
        expenseRepository.getExpenseRangeAsc(range.start, range.end, 0, Int.MAX_VALUE)
            .map { result ->
                if (result is FlowResult.Success) statisticsMapper.toPercentages(result.data) else emptyList()
            }
            .onEach { empty.value = it.isEmpty() }
            .asLiveData(viewModelScope.coroutineContext)

    fun openFilter() {
        // Before the first bounds arrive there is nothing to offer, so the call returns without an
        // event; while no range is set, the current range falls back to the bounds.
        val limit = filterLimit.value ?: return
        val current = range.value ?: limit
        eventData.value = Event(FilterInfo(limit, current, SortingType.DESC))
    }

    /** Takes the range the filter dialog hands back. */
    fun applyFilter(filterInfo: FilterInfo) {
        rangeChosen = true
        range.value = filterInfo.range
    }
}
