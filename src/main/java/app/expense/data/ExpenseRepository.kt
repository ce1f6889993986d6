/*
 * Gives the screens expense reads wrapped in FlowResult, so a read can report an error, while
 * inserts, updates and deletes are plain suspend calls. getExpenseAllSync returns a single result
 * instead of a stream. The two paging functions are the exception: they return s.r.g.a directly,
 * unwrapped, built from a date window plus an initial offset and limit.
 */
package app.expense.data

import app.common.FlowResult
import app.expense.dao.DateBounds
import app.expense.dao.ExpenseEntity
import kotlinx.coroutines.flow.Flow

/**
 * The expenses the screens read and write (implemented by ExpenseRepositoryImpl).
 */
interface ExpenseRepository {
    fun getMaxAndMiniDateRange(): Flow<FlowResult<DateBounds>>

    fun getRecentExpense(): Flow<FlowResult<List<ExpenseEntity>>>

    fun getExpenseTotalCount(): Flow<FlowResult<Int>>

    fun getExpenseRangeAsc(startDate: Long, endDate: Long, lastId: Int, pageSize: Int): Flow<FlowResult<List<ExpenseEntity>>>

    suspend fun insertExpenses(expenses: List<ExpenseEntity>)

    fun getExpense(expenseId: Int): Flow<FlowResult<ExpenseEntity>>

    fun getWeekExpenses(): Flow<FlowResult<List<ExpenseEntity>>>

    suspend fun insertExpense(expense: ExpenseEntity)

    suspend fun updateExpense(expense: ExpenseEntity)

    fun getExpenseRangePagingSource(startDate: Long, endDate: Long, initialOffset: Int, initialLimit: Int): s.r.g.a<Int, ExpenseEntity>

    fun getExpenseRangeDescPagingSource(startDate: Long, endDate: Long, initialOffset: Int, initialLimit: Int): s.r.g.a<Int, ExpenseEntity>

    suspend fun getExpenseAllSync(): FlowResult<List<ExpenseEntity>>

    suspend fun deleteExpenses(expenseIds: List<Int>)

    suspend fun deleteExpense(id: Int)
}
