/*
 * Adapts an ExpenseDao to the ExpenseRepository contract. Each observed query wraps every emitted
 * value in FlowResult.Success, and turns an upstream exception into one final FlowResult.Error
 * holding a BackupFailure. getExpenseAllSync does the same for a one-shot suspend read. Inserts,
 * updates, deletes and both paging sources go straight to the DAO unwrapped, so their exceptions
 * reach the caller as thrown.
 */
package app.expense.data

import app.common.FlowResult
import app.expense.dao.DateBounds
import app.expense.dao.ExpenseDao
import app.expense.dao.ExpenseEntity
import app.expense.data.failure.BackupFailure
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class ExpenseRepositoryImpl(private val expenseDao: ExpenseDao) : ExpenseRepository {
    /**
     * The explicit type arguments on map widen each element to FlowResult, so catch can emit an
     * Error into the same flow; without them the element type would be inferred as Success only.
     */
    override fun getMaxAndMiniDateRange(): Flow<FlowResult<DateBounds>> =
        expenseDao.observeDateRange()
            .map<DateBounds, FlowResult<DateBounds>> { FlowResult.Success(it) }
            .catch { emit(FlowResult.Error(BackupFailure(it))) }

    override fun getRecentExpense(): Flow<FlowResult<List<ExpenseEntity>>> =
        expenseDao.observeLatest().map<List<ExpenseEntity>, FlowResult<List<ExpenseEntity>>> { FlowResult.Success(it) }
            .catch { emit(FlowResult.Error(BackupFailure(it))) }

    override fun getExpenseTotalCount(): Flow<FlowResult<Int>> =
        expenseDao.observeCount().map<Int, FlowResult<Int>> { FlowResult.Success(it) }
            .catch { emit(FlowResult.Error(BackupFailure(it))) }

    override fun getExpenseRangeAsc(startDate: Long, endDate: Long, lastId: Int, pageSize: Int) =
        expenseDao.getRangeList(startDate, endDate, lastId, pageSize)
            .map<List<ExpenseEntity>, FlowResult<List<ExpenseEntity>>> { FlowResult.Success(it) }
            .catch { emit(FlowResult.Error(BackupFailure(it))) }

    override suspend fun insertExpenses(expenses: List<ExpenseEntity>) {
        expenseDao.insertAll(expenses)
    }

    override fun getExpense(expenseId: Int): Flow<FlowResult<ExpenseEntity>> =
        expenseDao.observeById(expenseId).map<ExpenseEntity, FlowResult<ExpenseEntity>> { FlowResult.Success(it) }
            .catch { emit(FlowResult.Error(BackupFailure(it))) }

    override fun getWeekExpenses(): Flow<FlowResult<List<ExpenseEntity>>> =
        Calendar.getInstance().apply {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this steps back to Sunday.
            // For a Wednesday (4), DAY_OF_YEAR minus 3 lands on Sunday. The lenient Calendar rolls
            // a result of zero or below into the previous year.
            val dayOfWeek: Int = get(Calendar.DAY_OF_WEEK)
            set(Calendar.DAY_OF_YEAR, get(Calendar.DAY_OF_YEAR) - dayOfWeek + 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.let { expenseDao.observeAfter(it.timeInMillis) }
            .map<List<ExpenseEntity>, FlowResult<List<ExpenseEntity>>> { FlowResult.Success(it) }
            .catch { emit(FlowResult.Error(BackupFailure(it))) }

    override suspend fun insertExpense(expense: ExpenseEntity) {
        expenseDao.insert(expense)
    }

    override suspend fun updateExpense(expense: ExpenseEntity) {
        expenseDao.update(expense)
    }

    /**
     * The paging source is returned without FlowResult wrapping, so load errors surface through
     * the paging library.
     */
    override fun getExpenseRangePagingSource(
        startDate: Long,
        endDate: Long,
        initialOffset: Int,
        initialLimit: Int
    ) = expenseDao.getPagingAsc(
        startDate,
        endDate,
        initialOffset,
        initialLimit
    )

    override fun getExpenseRangeDescPagingSource(
        startDate: Long,
        endDate: Long,
        initialOffset: Int,
        initialLimit: Int
    ) = expenseDao.getPagingDesc(
        startDate,
        endDate,
        initialOffset,
        initialLimit
    )

    override suspend fun getExpenseAllSync(): FlowResult<List<ExpenseEntity>> {
        return try {
            FlowResult.Success(expenseDao.getAll())
        } catch (ioe: Exception) {
            FlowResult.Error(BackupFailure(ioe))
        }
    }

    override suspend fun deleteExpenses(expenseIds: List<Int>) {
        expenseDao.deleteByIds(expenseIds)
    }

    override suspend fun deleteExpense(id: Int) {
        expenseDao.deleteById(id)
    }
}
