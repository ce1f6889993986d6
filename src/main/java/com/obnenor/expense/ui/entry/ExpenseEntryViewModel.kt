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
import app.core.expense.model.Amount
import app.core.expense.ui.base.category.Category
import app.base.fragment.EntryInput
import app.core.expense.ui.entry.CurrencyOption
import app.expense.entry.ExpenseItem
import app.core.expense.ui.entry.LockMode
import app.common.Event
import app.common.MutableLiveEvent
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ExpenseEntryViewModel @ViewModelInject constructor(
    val repo: ExpenseRepository,
    val mapper: Converter<ExpenseEntity, ExpenseItem>,
    val currencyRepo: CurrencyRepository
) : ViewModel() {

    val resetEventSource = MutableLiveEvent<Event<Unit>>()
    val saveEventSource = MutableLiveEvent<Event<Unit>>()
    val closeEventSource = MutableLiveEvent<Event<Unit>>()
    val currencyEventSource = MutableLiveEvent<Event<CurrencyOption>>()
    val entryStateSource = MutableLiveEvent<ExpenseItem>()
    val categoryEventSource = MutableLiveEvent<Category>()
    val unlockStateSource = MutableLiveEvent<LockMode>()
    val _currentEntryTime = MutableLiveEvent<Long>()
    val dateEventSource = MutableLiveEvent<Event<Calendar>>()
    val timeEventSource = MutableLiveEvent<Event<Calendar>>()
    val isSavingSource = MutableLiveEvent<Boolean>()

    // Code of the currency from the repository; empty until a successful result arrives
    val currentTimeText: LiveData<String> =
        currencyRepo.currencies().flowOn(Dispatchers.IO).map {
            // flowOn moves only the repository flow to IO; this map runs in the context asLiveData
            // collects in.
            if (it is FlowResult.Success) it.data.code else ""
        }
            .asLiveData()

    /**
     * Starts unlocked, with the entry time set to now, so getEntryCalendar has a value from
     * construction.
     */
    init {
        unlockStateSource.value = LockMode.UNLOCK
        _currentEntryTime.value = Date().time
    }

    /**
     * A null created or updated date falls back to the current time, so a new entry gets the same
     * timestamp for both.
     */
    fun createExpense(input: EntryInput, createdDate: Long?, updatedDate: Long?): ExpenseEntity {
        return ExpenseEntity(
            expenseId = input.expenseId,
            name = input.name,
            amount = Amount.from(BigDecimal(input.amount)),
            category = input.category,
            description = input.note,
            createdDate = createdDate ?: Date().time,
            updatedDate = updatedDate ?: Date().time
        )
    }

    /**
     * Returns a new Calendar on each call, so changing it leaves the stored time untouched; throws
     * only if the entry time has been cleared.
     */
    fun getEntryCalendar() : Calendar =
        _currentEntryTime.value?.let { Calendar.getInstance().apply { timeInMillis = it } } ?: throw Exception("Any Time is Not Selected Yet!")

    fun selectCategory(category: Category) {
        categoryEventSource.value = category
    }

}
