package app.expense.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.FlowResult
import app.di.AppComponent
import app.date.format.SimpleRelativeDateFormatter
import app.expense.dao.ExpenseDatabase
import app.expense.dao.ExpenseEntity
import com.expense.tracker.model.Amount
import com.obnenor.expense.ExpenseApplication
import com.obnenor.expense.data.local.ProExpenseDatabase
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer as the app joins it (AppComponent): Room database, repositories, settings store, currencies asset. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app: ExpenseApplication = ApplicationProvider.getApplicationContext()
    private val component = app.generatedComponent() as AppComponent
    private lateinit var db: ProExpenseDatabase
    private lateinit var repo: ExpenseRepository

    private val day = 24 * 60 * 60 * 1000L
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        db = component.getDatabase()
        repo = component.getExpenseRepository()
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun expense(name: String, amount: String, modified: Long, id: Int = 0) =
        ExpenseEntity(id, name, Amount.from(BigDecimal(amount)), 1, "note $name", modified, modified)

    private fun <T> Flow<FlowResult<T>>.data(): T = runBlocking {
        val r = first(); if (r is FlowResult.Error<*>) throw AssertionError("error", r.error)
        (r as FlowResult.Success<T>).data
    }

    private fun all(): List<ExpenseEntity> = runBlocking { (repo.getExpenseAllSync() as FlowResult.Success).data }

    private fun names(list: List<ExpenseEntity>) = list.map { it.name }

    @Test
    fun expensesAreStoredReadBackUpdatedAndDeleted() = runBlocking {
        // six expenses, one a day, the oldest 20 days ago
        val times = listOf(now - 20 * day, now - 15 * day, now - 10 * day, now - 9 * day, now - 8 * day, now)
        times.forEachIndexed { i, t -> repo.insertExpense(expense("e$i", "1$i.25", t)) }
        val stored = all()
        assertEquals(listOf("e5", "e4", "e3", "e2", "e1", "e0"), names(stored))
        val first = stored.last()
        assertEquals(expense("e0", "10.25", times[0], first.expenseId), repo.getExpense(first.expenseId).data())

        assertEquals(6, repo.getExpenseTotalCount().data())
        assertEquals(listOf("e5", "e4", "e3", "e2"), names(repo.getRecentExpense().data()))
        assertEquals(listOf("e5"), names(repo.getWeekExpenses().data()))
        val bounds = repo.getMaxAndMiniDateRange().data()
        assertEquals(times[0], bounds.startTime)
        assertEquals(times[5], bounds.endTime)
        assertEquals(listOf("e2", "e3", "e4"), names(repo.getExpenseRangeAsc(times[2], times[4], 0, 10).data()))

        repo.updateExpense(expense("renamed", "99.99", times[0], first.expenseId))
        assertEquals("renamed", repo.getExpense(first.expenseId).data().name)
        assertEquals(Amount.from(BigDecimal("99.99")), repo.getExpense(first.expenseId).data().amount)

        repo.deleteExpense(first.expenseId)
        assertEquals(5, repo.getExpenseTotalCount().data())
        repo.deleteExpenses(all().take(3).map { it.expenseId })
        assertEquals(listOf("e2", "e1"), names(all()))
    }

    @Test
    fun emptyTableHasZeroBoundsAndCount() {
        val bounds = repo.getMaxAndMiniDateRange().data()
        assertEquals(0L, bounds.startTime)
        assertEquals(0L, bounds.endTime)
        assertEquals(0, repo.getExpenseTotalCount().data())
        assertTrue(repo.getRecentExpense().data().isEmpty())
    }

    @Test
    fun amountsKeepSignAndCents() = runBlocking {
        repo.insertExpenses(listOf(expense("a", "-0.05", now), expense("b", "12345678.99", now - 1), expense("c", "7", now - 2)))
        assertEquals(listOf("-0.05", "12345678.99", "7.00"), all().map { it.amount.toBigDecimal().toPlainString() })
    }

    @Test
    fun unreadableSettingReachesCallerAsError() {
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("language", 3).commit()
        val result = runBlocking { SettingsRepositoryImpl(ExpenseDatabase(app)).getSelectedLanguage().first() }
        assertTrue(result is FlowResult.Error<*>)
    }

    @Test
    fun currenciesComeFromTheAssetAndTheSelectedOneIsFound() = runBlocking {
        val currencies = component.getCurrencyRepository()
        val list = currencies.getCurrencies().data()
        assertTrue(list.size > 20)
        assertEquals(list.sortedBy { it.name }, list)
        // the settings store keeps the number the user picked; MainViewModel hands it on
        val settings = component.createPreferenceRepository()
        settings.saveCurrencyNumber(8)
        currencies.cacheSelectedCurrency(settings.getSelectedCurrencyNumber().data())
        assertEquals("ALL", (currencies.getSelectedCurrency() as FlowResult.Success).data.code)
        currencies.cacheSelectedCurrency("978")
        assertEquals("€", currencies.currencies().data().symbol)
    }

    @Test
    fun dayBeforeTodayReadsAsYesterdayEvenOnTheFirst() {
        val formatter = SimpleRelativeDateFormatter()
        assertTrue(formatter.formatRelative(now - day).startsWith(formatter.yesterdayLabel))
        assertTrue(formatter.formatRelative(now).startsWith(formatter.todayLabel))
    }
}
