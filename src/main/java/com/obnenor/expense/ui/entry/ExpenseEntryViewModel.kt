/*
 * ViewModel for an expense entry screen that keeps form state and UI signals in observable fields,
 * builds storable entities from form input, and loads or saves expenses in coroutines tied to its
 * lifetime. Entry time starts as the construction moment and is replaced by the stored modified
 * date when loadExpense succeeds. getEntryCalendar reads that time. The lock mode starts unlocked
 * and toggleLock flips it.
 */
package com.obnenor.expense.ui.entry

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.convert.Converter
import app.common.FlowResult
import app.expense.data.CurrencyRepository
import app.expense.data.ExpenseRepository
import app.expense.dao.ExpenseEntity
import com.expense.tracker.model.Amount
import app.base.expense.ui.common.category.CategoryItem
import app.base.fragment.EntryInput
import app.base.expense.ui.entry.EntryMode
import app.expense.entry.ExpenseItem
import app.expense.entry.LockMode
import app.common.Event
import app.common.MutableLiveEvent
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.expense.entry.saveExpenseData
import app.expense.entry.updateExpenseData

class ExpenseEntryViewModel @ViewModelInject constructor(
    val repo: ExpenseRepository,
    val mapper: Converter<ExpenseEntity, ExpenseItem>,
    val currencyRepo: CurrencyRepository
) : ViewModel() {

    @JvmField val resetEvent = MutableLiveEvent<Event<Unit>>()
    @JvmField val saveEvent = MutableLiveEvent<Event<Unit>>()
    @JvmField val closeEvent = MutableLiveEvent<Event<Unit>>()
    @JvmField val currencyEvent = MutableLiveEvent<Event<EntryMode>>()
    @JvmField val entryState = MutableLiveEvent<ExpenseItem>()
    @JvmField val categoryEvent = MutableLiveEvent<CategoryItem?>()
    @JvmField val unlockState = MutableLiveEvent<LockMode>()
    /**
     * Entry time in epoch milliseconds. init sets it, so getEntryCalendar throws only if something
     * later sets it to null.
     */
    @JvmField val entryTime = MutableLiveEvent<Long>()
    @JvmField val dateEvent = MutableLiveEvent<Event<Calendar>>()
    @JvmField val timeEvent = MutableLiveEvent<Event<Calendar>>()
    @JvmField val isSaving = MutableLiveEvent<Boolean>()

    // Code of the currency from the repository; empty until a successful result arrives
    @JvmField val currentTimeText: LiveData<String> =
        currencyRepo.currencies().flowOn(Dispatchers.IO).map {
            // A non-success result emits an empty string, so a failure after a success replaces
            // the earlier code.
            if (it is FlowResult.Success) it.data.code else ""
        }
            .asLiveData()

    /**
     * Defaults are set here, so the first observers already see UNLOCK and a non-null time.
     */
    init {
        unlockState.value = LockMode.UNLOCK
        entryTime.value = Date().time
    }

    /**
     * A null date becomes the current time, so createExpense(input, null, null) stamps both dates
     * with now. Each date makes its own Date() call, so the two can differ by a millisecond.
     */
    fun createExpense(input: EntryInput, createdDate: Long?, updatedDate: Long?): ExpenseEntity {
        return ExpenseEntity(
            input.expenseId,
            input.name,
            Amount.from(BigDecimal(input.amount)),
            input.category,
            input.note,
            createdDate ?: Date().time,
            updatedDate ?: Date().time
        )
    }

    /**
     * Each call returns a new Calendar, so changing it does not change entryTime.
     */
    fun getEntryCalendar() : Calendar =
        entryTime.value?.let { Calendar.getInstance().apply { timeInMillis = it } } ?: throw Exception("Any Time is Not Selected Yet!")

    fun selectCategory(category: CategoryItem) {
        categoryEvent.value = category
    }

    /** Turns the lock on (stay open for the next expense after a save) or off. */
    fun toggleLock() {
        // Any value other than LOCKED, null included, becomes LOCKED.
        unlockState.value = if (unlockState.value == LockMode.LOCKED) LockMode.UNLOCK else LockMode.LOCKED
    }

    /** Stores a new expense, or updates the stored one the screen was opened with. */
    fun save(entry: EntryInput, isNew: Boolean) {
        // The launched work is cancelled if the ViewModel is cleared first. isNew chooses insert
        // or update.
        viewModelScope.launch {
            if (isNew) saveExpenseData(entry) else updateExpenseData(entry)
        }
    }

    /** Puts the stored expense with this id into the form, its time as the entry time. */
    fun loadExpense(id: Int) {
        viewModelScope.launch {
            // first() takes one emission, so later changes to the stored expense don't refresh the
            // form. A non-success result leaves the form and time unchanged.
            val result = repo.getExpense(id).first()
            if (result is FlowResult.Success) {
                // The time is set before the item, so observers of entryState already see the
                // stored time.
                entryTime.value = result.data.modifiedDate
                entryState.value = mapper.convert(result.data)
            }
        }
    }

}
