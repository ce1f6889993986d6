/*
 * Drives the logs screen from one input, filterConstraint: each new range and sorting rebuilds the
 * paged list and the toolbar label. Row selection is a map from expense id to 0 or 1, and the
 * selection mode and count are derived from it. Deletes and the item detail are one-shot events
 * that the fragment hands to its dialog handlers. At construction two flows start in
 * viewModelScope, one loading the expense date bounds and one tracking the selected currency, and
 * both stop when the model is cleared.
 */
package com.obnenor.expense.ui.expenselogs

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import app.base.expense.ui.common.sort.SortingType
import app.base.fragment.EntryInput
import app.common.Event
import app.common.FlowResult
import app.common.MutableLiveEvent
import app.common.onError
import app.common.onSuccess
import app.date.format.RangeFormatter
import app.expense.dao.Currency
import app.expense.dao.DateBounds
import app.expense.data.CurrencyRepository
import app.expense.data.ExpenseRepository
import app.expense.logs.CurrencySymbolObserver
import app.expense.logs.ErrorFilterReset
import app.expense.logs.ExpenseLogUiModel
import app.expense.logs.FilterLabelMapper
import app.expense.logs.FilterRangeUpdater
import app.expense.logs.SelectionMode
import app.expense.logs.multiDeleteConfirmed
import app.expense.logs.singleDeleteConfirmed
import com.app.expense.domain.filter.DateRange
import com.app.expense.domain.filter.FilterInfo
import com.app.expense.ui.common.filter.FilterConstraint
import com.app.expense.ui.logs.selection.SelectionState
import app.home.HomeLoader
import app.expense.dao.ExpenseEntity
import com.obnenor.expense.ui.expenselogs.source.ExpenseLogSourceFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The expense logs: a paged list of the expenses within the filter's range and sorting, the
 * filter's bounds (first and last expense), the selection of rows and their deletion, and the
 * detail of a tapped row.
 */
class ExpenseViewModel(
    private val logSource: ExpenseLogSourceFactory,
    @JvmField val expenseRepository: ExpenseRepository,
    private val currencyRepository: CurrencyRepository,
    @JvmField val detailMapperFactory: HomeLoader,
    @JvmField val rangeFormatter: RangeFormatter
) : ViewModel() {

    val repository: ExpenseRepository get() = expenseRepository

    /** Symbol of the selected currency, read by every row as it is mapped. */
    @JvmField
    var currencySymbol: String = ""

    /** First and last expense dates: the bounds a filter range may take. */
    @JvmField
    val filterLimit = MutableLiveData<DateRange>()

    /**
     * Has no initial value, so expenseList and filterLabel emit nothing until a constraint is set.
     */
    @JvmField
    val filterConstraint = MutableLiveData<FilterConstraint>()

    @JvmField
    val expenseList: LiveData<s.r.l<ExpenseLogUiModel>> =
        Transformations.switchMap(filterConstraint) { constraint ->
            val start = constraint.dateRange.start
            val end = constraint.dateRange.end
            // ASC reads the ascending source, and any other sorting reads the descending one.
            val entities = if (constraint.sorting == SortingType.ASC) {
                expenseRepository.getExpenseRangePagingSource(start, end, 0, Int.MAX_VALUE)
            } else {
                expenseRepository.getExpenseRangeDescPagingSource(start, end, 0, Int.MAX_VALUE)
            }
            // Each new constraint replaces the previous paged list, which loads PAGE_SIZE rows at
            // a time. The lambda reads currencySymbol at mapping time, so while the symbol is
            // still empty a row's amount starts with a space.
            Transformations.map(LivePagedListBuilder(logSource.create(entities) { currencySymbol }, PAGE_SIZE).build()) {
                s.r.l(it)
            }
        }

    /** Toolbar subtitle: the range and the sorting. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val filterLabel: LiveData<String> = Transformations.switchMap(
        filterConstraint,
        FilterLabelMapper<FilterConstraint, String>(this) as Function<FilterConstraint, LiveData<String>>
    )

    @JvmField
    val filterDialogEvent = MutableLiveData<Event<FilterInfo>>()

    @JvmField
    val deleteEvent = MutableLiveData<Event<Int>>()

    /** Asks to confirm the delete of the expense held in pendingDeletePosition. */
    @JvmField
    val deleteOneEvent = MutableLiveData<Event<Unit>>()

    @JvmField
    val itemDetailEvent = MutableLiveEvent<Event<EntryInput>>()

    /**
     * Maps an expense id to 1 when it is selected and to 0 when it is toggled off. Entries are
     * kept at 0 and never removed, so the derived values below look for 1s rather than at the
     * map's size.
     */
    private val selection = MutableLiveData(SelectionState(emptyMap()))

    @JvmField
    val selectionStates: LiveData<SelectionState> = selection

    val selectionState: SelectionState? get() = selection.value

    /** Selection mode lasts while any row is selected. */
    @JvmField
    val selectionMode: LiveData<SelectionMode> = Transformations.distinctUntilChanged(
        Transformations.map(selection) {
            // Because of distinctUntilChanged, toggling a second row, which leaves the mode at
            // SELECTION, emits nothing new.
            if (it.selectionMap.containsValue(1)) SelectionMode.SELECTION else SelectionMode.NORMAL
        }
    )

    /**
     * Counts only the 1s, so {4: 1, 9: 0, 12: 1} gives 2.
     */
    @JvmField
    val selectedCount: LiveData<Int> = Transformations.map(selection) { state ->
        state.selectionMap.values.count { it == 1 }
    }

    /** Id of the expense whose delete waits for the user's confirm. */
    var pendingDeletePosition: Int? = null

    init {
        // The casts let the handler classes be passed where onSuccess and onError expect function
        // types. launchIn ties both collections to viewModelScope.
        @Suppress("UNCHECKED_CAST")
        expenseRepository.getMaxAndMiniDateRange()
            .onSuccess(FilterRangeUpdater(this) as (DateBounds) -> Unit)
            .onError(ErrorFilterReset(this) as (Exception) -> Unit)
            .launchIn(viewModelScope)
        @Suppress("UNCHECKED_CAST")
        currencyRepository.currencies()
            .onEach(CurrencySymbolObserver(this, null) as suspend (FlowResult<Currency>) -> Unit)
            .launchIn(viewModelScope)
    }

    /** The expense with this id, waited for on the calling thread. */
    fun awaitExpense(expenseId: Int): FlowResult<ExpenseEntity> =
        runBlocking { expenseRepository.getExpense(expenseId).first() }

    /** Takes the range and sorting the filter dialog hands back. */
    fun applyFilter(filterInfo: FilterInfo) {
        // Every call sets a new value, so even an equal range and sorting builds a fresh paged
        // list.
        filterConstraint.value = FilterConstraint(filterInfo.range, filterInfo.sorting)
    }

    fun toggleSelection(item: ExpenseLogUiModel) {
        // Other model types leave the selection unchanged.
        if (item !is ExpenseLogUiModel.ShowItemDetailAction) return
        // Copies the current map, so the previous SelectionState stays untouched and observers
        // receive a new object. An absent entry or 0 becomes 1, and 1 becomes 0.
        val map = HashMap(selection.value?.selectionMap ?: emptyMap())
        map[item.data.id] = if (map[item.data.id] == 1) 0 else 1
        selection.value = SelectionState(map)
    }

    fun clearSelection() {
        selection.value = SelectionState(emptyMap())
    }

    fun onMultiDeleteConfirmed() {
        viewModelScope.launch { multiDeleteConfirmed() }
    }

    /** The detail sheet asks to delete its expense: confirm first. */
    fun requestDelete(expenseId: Int) {
        // The id is kept until the user confirms. A later request overwrites it, so only the last
        // one is deleted.
        pendingDeletePosition = expenseId
        deleteOneEvent.value = Event(Unit)
    }

    fun onSingleDeleteConfirmed() {
        // Nothing is deleted if no delete was requested.
        val expenseId = pendingDeletePosition ?: return
        viewModelScope.launch { singleDeleteConfirmed(expenseId) }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
