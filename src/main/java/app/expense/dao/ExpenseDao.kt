/*
 * The writes and getAll are suspend calls that finish once. The other reads hand back a Flow,
 * except the two paging reads, which return s.r.g.a keyed by Int. The paging reads and
 * getRangeList all take a startTime and endTime window plus an offset and a limit.
 */
package app.expense.dao

import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes of table `expense` (implemented by ExpenseDaoImpl).
 */
interface ExpenseDao {
    suspend fun deleteById(expenseId: Int)

    suspend fun insert(expense: ExpenseEntity)

    suspend fun insertAll(expenses: List<ExpenseEntity>)

    suspend fun update(expense: ExpenseEntity)

    suspend fun deleteByIds(ids: List<Int>)

    suspend fun getAll(): List<ExpenseEntity>

    fun getPagingAsc(startTime: Long, endTime: Long, offset: Int, limit: Int): s.r.g.a<Int, ExpenseEntity>

    fun getPagingDesc(startTime: Long, endTime: Long, offset: Int, limit: Int): s.r.g.a<Int, ExpenseEntity>

    fun observeById(expenseId: Int): Flow<ExpenseEntity>

    fun getRangeList(startTime: Long, endTime: Long, offset: Int, limit: Int): Flow<List<ExpenseEntity>>

    fun observeAfter(time: Long): Flow<List<ExpenseEntity>>

    fun observeCount(): Flow<Int>

    fun observeDateRange(): Flow<DateBounds>

    fun observeLatest(): Flow<List<ExpenseEntity>>
}
