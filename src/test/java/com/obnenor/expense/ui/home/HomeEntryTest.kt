/*
 * Runs the whole app under Robolectric with setup marked finished and a currency saved. It adds
 * expenses by driving the entry screen the way a user would: home's add button, the amount, name
 * and note fields, a category row, optionally the date and time pickers, and save. Helpers idle
 * the main looper and lay the activity out after each step, and waitFor polls through that idling
 * because the database answers on its own threads. Stored data is read back through the app's own
 * repository, and tearDown destroys the activity so its collectors stop.
 */
package com.obnenor.expense.ui.home

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.common.FlowResult
import app.di.AppComponent
import app.expense.dao.ExpenseDatabase
import app.expense.dao.ExpenseEntity
import app.expense.data.SettingsRepositoryImpl
import com.obnenor.expense.ExpenseApplication
import com.obnenor.expense.R
import com.obnenor.expense.assertDrawerOpensFrom
import com.obnenor.expense.current
import com.obnenor.expense.layOut
import com.obnenor.expense.pickDate
import com.obnenor.expense.snackbarText
import com.obnenor.expense.ui.MainActivity
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Home and the entry screen, from the app's start: expenses entered through the entry screen, then
 * home's week totals, graph, recent list and detail sheet, and the edit of a stored expense.
 */
@RunWith(RobolectricTestRunner::class)
class HomeEntryTest {
    val app: ExpenseApplication = ApplicationProvider.getApplicationContext()
    lateinit var activity: MainActivity
    /**
     * Null until start() runs, so tearDown can skip a test that never built the activity.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** A later run (setup finished, US dollar chosen): the app starts on home. */
    fun start() {
        runBlocking {
            val settings = SettingsRepositoryImpl(ExpenseDatabase(app))
            settings.saveFirstUser(false)
            settings.saveCurrencyNumber(840)
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        waitFor("home") { current() is HomeFragment }
    }

    /**
     * Moves the looper clock forward by millis (50 ms by default), then lays the activity out so
     * newly bound rows have views to find and click.
     */
    fun idle(millis: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        layOut(activity, 4000)
    }

    /** Idles the main looper until the condition holds; the database works on its own threads. */
    fun waitFor(what: String, condition: () -> Boolean) = com.obnenor.expense.waitFor(what, { idle() }, condition)

    fun current(): Fragment? = current(activity)

    /**
     * requireViewById throws on a missing id, unlike findViewById, so a wrong id stops the test at
     * once.
     */
    fun view(id: Int): View = current()!!.requireView().requireViewById(id)

    fun text(id: Int, root: View = current()!!.requireView()): String =
        root.findViewById<android.widget.TextView>(id).text.toString()

    fun click(id: Int) {
        view(id).performClick()
        idle()
    }

    fun openEntry() {
        activity.findViewById<View>(R.id.fb_main_add).performClick()
        waitFor("entry screen") { current() is com.obnenor.expense.ui.entry.ExpenseEntryFragment }
        // The category rows appear only once their data loads, and pickCategory depends on them.
        waitFor("category list") { (view(R.id.rv_category) as RecyclerView).childCount > 0 }
    }

    fun type(id: Int, text: String) {
        (view(id) as android.widget.EditText).setText(text)
    }

    /** Taps the category with this id (its place in the list until one is picked). */
    fun pickCategory(id: Int) {
        val list = view(R.id.rv_category) as RecyclerView
        // Only laid-out rows are children, so a category must fall inside the laid-out area to be
        // found; first throws if no row has that adapter position.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { list.getChildAdapterPosition(it) == id }
        row.performClick()
        idle()
    }

    /** Picks the entry's date and time through the toolbar's date action and the two pickers. */
    fun pickTime(time: Calendar) {
        val toolbar = view(R.id.toolbar) as androidx.appcompat.widget.Toolbar
        // The toolbar action opens the date picker; once the date is set, the time picker follows
        // and is taken as the latest dialog.
        toolbar.menu.performIdentifierAction(R.id.action_date, 0)
        idle()
        pickDate(time)
        idle()
        val clock = ShadowDialog.getLatestDialog() as TimePickerDialog
        clock.updateTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE))
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Adds one expense through the entry screen, opened from home's add button. */
    fun add(amount: String, name: String, category: Int, time: Calendar? = null, note: String = "") {
        openEntry()
        type(R.id.edt_amount, amount)
        type(R.id.edt_name, name)
        type(R.id.edt_note, note)
        pickCategory(category)
        if (time != null) pickTime(time)
        click(R.id.btn_save)
        // Saving without the lock returns to home, which is what this waits for.
        waitFor("home after saving $name") { current() is HomeFragment }
    }

    /** What is stored, read through the app's repository. */
    fun stored(): List<ExpenseEntity> =
        runBlocking { ((app.generatedComponent() as AppComponent).getExpenseRepository().getExpenseAllSync() as FlowResult.Success).data }

    /** Day of this week (Calendar.SUNDAY to SATURDAY) at the given hour. */
    fun thisWeek(day: Int, hour: Int): Calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_YEAR, get(Calendar.DAY_OF_YEAR) - get(Calendar.DAY_OF_WEEK) + day)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    @After
    fun tearDown() {
        // Ends the screens' view models, and with them their collectors on the database.
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun entrySavesClosesAndWithTheLockStaysForTheNext() {
        start()
        add("12.50", "Lunch", 0, note = "with the team")
        val lunch = stored().single()
        assertEquals("Lunch", lunch.name)
        // setScale(2) makes the check independent of how the stored amount prints: 12.5 and 12.50
        // both become 12.50.
        assertEquals(BigDecimal("12.50"), lunch.amount.toBigDecimal().setScale(2))
        assertEquals(0, lunch.category)
        assertEquals("with the team", lunch.note)

        openEntry()
        // With the lock on, saving keeps the entry screen open and clears amount and name for the
        // next expense, as the checks below show.
        click(R.id.cv_lock)
        type(R.id.edt_amount, "3")
        type(R.id.edt_name, "Bus")
        pickCategory(1)
        click(R.id.btn_save)
        // The screen stays open, so this waits on the stored count rather than on home.
        waitFor("second expense") { stored().size == 2 }
        idle()
        assertTrue(current() is com.obnenor.expense.ui.entry.ExpenseEntryFragment)
        assertEquals("", text(R.id.edt_amount))
        assertEquals("", text(R.id.edt_name))
        val bus = stored().first { it.name == "Bus" }
        assertEquals(1, bus.category)
        // compareTo ignores scale, so 3, 3.0 and 3.00 all count as equal.
        assertEquals(0, BigDecimal("3").compareTo(bus.amount.toBigDecimal()))
    }

    @Test
    fun entryRefusesAMissingCategoryOrAmountAndFiltersTheAmount() {
        start()
        openEntry()
        type(R.id.edt_amount, "4")
        type(R.id.edt_name, "Nothing")
        click(R.id.btn_save)
        // With no category the refusal is a snackbar; with no amount it is the amount field's
        // error.
        assertEquals(app.getString(R.string.entry_no_category), snackbarText(activity))
        type(R.id.edt_amount, "")
        pickCategory(0)
        click(R.id.btn_save)
        assertEquals(app.getString(R.string.entry_no_amount),
            (view(R.id.edl_amount) as com.google.android.material.textfield.TextInputLayout).error.toString())

        type(R.id.edt_amount, "5")
        val amount = view(R.id.edt_amount) as android.widget.EditText
        "5.123".forEach { amount.text.append(it) }
        assertEquals("55.12", amount.text.toString())
        // setText passes the whole value through the filter at once; nine digits are refused
        // whole, which leaves the field empty.
        amount.setText("123456789")
        assertEquals("", amount.text.toString())
        // Half a second of looper time shows that no save went through after the refusals.
        idle(500)
        assertTrue(stored().isEmpty())
        assertTrue(current() is com.obnenor.expense.ui.entry.ExpenseEntryFragment)
    }

    @Test
    fun homeShowsTheWeekAndDeletesFromTheDetailSheet() {
        start()
        // thisWeek counts back from today's DAY_OF_WEEK. On a Thursday (5), SUNDAY gives today
        // minus 4 days, so every expense here falls in the current Sunday-to-Saturday week.
        add("20", "Groceries", 0, thisWeek(Calendar.SUNDAY, 9))
        add("10", "Train", 1, thisWeek(Calendar.TUESDAY, 8))
        add("30", "Power bill", 4, thisWeek(Calendar.TUESDAY, 18))
        add("100", "Salary", 2, thisWeek(Calendar.WEDNESDAY, 10))
        add("5", "Socks", 3, thisWeek(Calendar.SATURDAY, 12))
        val home = current() as HomeFragment
        // The outcome is 20 + 10 + 30 + 5 = 65; the category-2 salary of 100 is the only income.
        waitFor("week totals") { text(R.id.tv_outcome).endsWith("65") }
        assertEquals("$ 100", text(R.id.tv_income))
        assertEquals("$ 65", text(R.id.tv_outcome))
        val graph = view(R.id.expense_graph) as app.home.ExpenseGraphView
        // Keys are Calendar days of the week; values are each day's outcome as a percentage of the
        // highest day, truncated. Tuesday's 10 + 30 = 40 is 100, Sunday's 20 is 50 and Saturday's
        // 5 is 12 (12.5 cut down); Wednesday's income adds nothing.
        assertEquals(mapOf(1 to 50, 3 to 100, 7 to 12), graph.adapter.rates)

        val rows = view(R.id.ll_recent) as android.view.ViewGroup
        // The list is newest first and holds four rows, so Sunday's Groceries, the oldest, is left
        // out.
        assertEquals(listOf("Socks", "Salary", "Power bill", "Train"),
            (0 until rows.childCount).map { text(R.id.tv_name, rows.getChildAt(it)) })

        // Row 2 is Power bill; its sheet offers delete, and delete opens a confirm dialog.
        rows.getChildAt(2).performClick()
        waitFor("detail sheet") { home.childFragmentManager.findFragmentByTag("ExpenseDetailDialog") != null }
        val sheet = home.childFragmentManager.findFragmentByTag("ExpenseDetailDialog")!!.requireView()
        assertEquals("Power bill", text(R.id.tv_detail_name, sheet))
        assertEquals("$ 30", text(R.id.tv_detail_amount, sheet))
        assertEquals("Bills", text(R.id.tv_detail_category, sheet))
        sheet.findViewById<View>(R.id.btn_detail_delete).performClick()
        waitFor("confirm") { home.childFragmentManager.findFragmentByTag("ConfirmDialog")?.view != null }
        home.childFragmentManager.findFragmentByTag("ConfirmDialog")!!.requireView()
            .findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("delete") { stored().none { it.name == "Power bill" } }
        // The outcome is 20 + 10 + 5 = 35 once Power bill is gone, and Groceries moves into the
        // four recent rows.
        waitFor("totals after delete") { text(R.id.tv_outcome) == "$ 35" }
        assertEquals(listOf("Socks", "Salary", "Train", "Groceries"),
            (0 until rows.childCount).map { text(R.id.tv_name, rows.getChildAt(it)) })
        // Sunday's 20 is now the top day: Sunday is 100, Tuesday's 10 is 50 and Saturday's 5 is
        // 25.
        assertEquals(mapOf(1 to 100, 3 to 50, 7 to 25), graph.adapter.rates)
    }

    @Test
    fun editFromTheDetailSheetUpdatesKeepsTheCreationDateAndTheIconOpensTheDrawer() {
        start()
        add("8", "Coffee", 0, note = "black")
        val before = stored().single()
        val home = current() as HomeFragment
        waitFor("recent row") { (view(R.id.ll_recent) as android.view.ViewGroup).childCount == 1 }
        (view(R.id.ll_recent) as android.view.ViewGroup).getChildAt(0).performClick()
        waitFor("detail sheet") { home.childFragmentManager.findFragmentByTag("ExpenseDetailDialog")?.view != null }
        home.childFragmentManager.findFragmentByTag("ExpenseDetailDialog")!!.requireView()
            .findViewById<View>(R.id.btn_detail_edit).performClick()
        // The edit opens the entry screen filled from the stored expense; waiting on the name
        // makes sure the fields are loaded.
        waitFor("entry in update mode") {
            current() is com.obnenor.expense.ui.entry.ExpenseEntryFragment && text(R.id.edt_name) == "Coffee"
        }
        assertEquals("8", text(R.id.edt_amount))
        assertEquals("black", text(R.id.edt_note))
        // Lets the clock move on, so a creation date rewritten at save would differ from
        // before.createdDate.
        Thread.sleep(5)
        type(R.id.edt_amount, "9.5")
        click(R.id.btn_save)
        waitFor("home after the edit") { current() is HomeFragment }
        val after = stored().single()
        // The same id and the same creation date show that the edit updated the stored row rather
        // than adding one.
        assertEquals(before.expenseId, after.expenseId)
        assertEquals(0, BigDecimal("9.5").compareTo(after.amount.toBigDecimal()))
        assertEquals(before.createdDate, after.createdDate)
        assertEquals("Coffee", after.name)

        assertDrawerOpensFrom(view(R.id.toolbar) as androidx.appcompat.widget.Toolbar, activity)
    }
}
