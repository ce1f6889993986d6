/*
 * Runs the backup feature end to end under Robolectric, from MainActivity's home screen to its
 * backup screen. setUp registers TestFileProvider, stores the first-user flag, calls
 * ownWorkManager, takes the app's Hilt-generated AppComponent and waits for home. tearDown clears
 * WorkManagerImpl's delegate. The UI tests navigate to the backup screen and find dialogs by tag
 * in its child fragment manager. They answer each document picker with pickFile, which serves a
 * cache-dir file under a TestFileProvider uri, and check the snackbar, the backup list, the jxl
 * workbook and the repository; the last test calls the component's backup object directly.
 */
package com.obnenor.expense.backup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.backup.BackupException
import app.common.FlowResult
import app.di.AppComponent
import app.expense.dao.ExpenseDatabase
import app.expense.dao.ExpenseEntity
import com.expense.tracker.model.Amount
import com.obnenor.expense.R
import com.obnenor.expense.current
import com.obnenor.expense.ownWorkManager
import com.obnenor.expense.snackbarText
import com.obnenor.expense.waitFor
import com.obnenor.expense.ui.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.math.BigDecimal
import jxl.Workbook
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Backup from the app's start: export, import, list, share, delete, and the file a backup must be. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private lateinit var activity: MainActivity
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Registered before the activity is built, so a uri under TestFileProvider.AUTHORITY that
        // the app opens during a test reaches TestFileProvider.
        Robolectric.setupContentProvider(TestFileProvider::class.java, TestFileProvider.AUTHORITY)
        // runBlocking makes the flag's write finish before MainActivity is built below.
        runBlocking { ExpenseDatabase(app).saveFirstUser(false) }
        ownWorkManager(app)
        // The cast relies on the test application being Hilt-generated; the component gives the
        // tests direct access to the repository and the backup object.
        component = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each test starts only after the nav host R.id.fc_main has reached its home destination.
        waitFor("home") { Navigation.findNavController(activity, R.id.fc_main).currentDestination?.id == R.id.dest_home }
    }

    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    /**
     * Runs everything queued on the main looper, so posted clicks, navigation and dialog shows
     * take effect before the next lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The cast assumes the query succeeds; any other FlowResult throws ClassCastException and
     * fails the test.
     */
    private fun expenses(): List<ExpenseEntity> =
        runBlocking { (component.getExpenseRepository().getExpenseAllSync() as FlowResult.Success<List<ExpenseEntity>>).data }

    private fun backupScreen(): Fragment {
        Navigation.findNavController(activity, R.id.fc_main).navigate(R.id.dest_backup)
        idle()
        return current(activity)
    }

    private fun dialog(screen: Fragment, tag: String): View {
        // Idling first lets a pending show take effect; if the screen showed no child dialog under
        // this tag, the cast of null throws.
        idle()
        return (screen.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** Answers the document picker the last click opened with a file of the cache dir. */
    private fun pickFile(name: String, action: String) {
        val file = File(activity.cacheDir, name)
        val uri = TestFileProvider.uri(name)
        // The same uri gets both suppliers, so one helper serves the create picker of an export
        // and the open picker of an import; the file is opened anew on each request.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(activity.contentResolver).registerOutputStreamSupplier(uri) { file.outputStream() }
        // The action check proves the click opened the expected picker before RESULT_OK hands the
        // uri back to the activity.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    @Test
    fun exportThenImportRestoresTheExpensesAndTheListShowsAndDeletesTheBackup() {
        runBlocking {
            // For example i = 1 gives Lunch, 12.25, category 1, note 1, created 1000 and modified
            // 2000.
            listOf("Rent" to "800.50", "Lunch" to "12.25", "Salary" to "2500").forEachIndexed { i, (name, amount) ->
                component.getExpenseRepository().insertExpense(ExpenseEntity(0, name, Amount.from(BigDecimal(amount)), i, "note $i", 1000L * i, 2000L * i))
            }
        }
        // Ids are left out because an import adds rows with new ids, as the third test checks.
        val entered = expenses().map { Triple(it.name, it.amount, it.modifiedDate) }.toSet()
        val screen = backupScreen()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_backups)

        screen.requireView().findViewById<View>(R.id.btn_export).performClick()
        val export = dialog(screen, "export")
        export.findViewById<TextView>(R.id.edt_file_name).text = "mine.xls"
        export.findViewById<View>(R.id.btn_export_save).performClick()
        pickFile("mine.xls", Intent.ACTION_CREATE_DOCUMENT)
        waitFor("the export message") { snackbarText(activity) == "3 items exported" }
        waitFor("the backup in the list") { list.adapter!!.itemCount == 1 }
        // Row 0 of the expense sheet is the header; names are compared as a set because row order
        // is not asserted.
        val workbook = Workbook.getWorkbook(File(activity.cacheDir, "mine.xls"))
        val sheet = workbook.getSheet("expense")
        assertEquals(listOf("name", "amount", "category", "note", "created_date", "modified_date"), sheet.getRow(0).map { it.contents })
        assertEquals(setOf("Rent", "Lunch", "Salary"), (1 until sheet.rows).map { sheet.getCell(0, it).contents }.toSet())
        workbook.close()
        // Laying the list out by hand makes it create its row views, so getChildAt(0) is not null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tv_backup_detail).text.endsWith("3 items"))

        // Emptying the repository first makes the restored rows the only ones, so the set
        // comparison after import proves the restore.
        runBlocking { component.getExpenseRepository().deleteExpenses(expenses().map { it.expenseId }) }
        screen.requireView().findViewById<View>(R.id.btn_import).performClick()
        val import = dialog(screen, "import")
        import.findViewById<View>(R.id.btn_choose_file).performClick()
        pickFile("mine.xls", Intent.ACTION_OPEN_DOCUMENT)
        val importButton = import.findViewById<View>(R.id.btn_import_start)
        // The test waits until the start button is enabled, which the dialog does once the picked
        // file's item count is shown.
        waitFor("the item count") { importButton.isEnabled }
        assertEquals("Items in this backup: 3", import.findViewById<TextView>(R.id.tv_import_item_count).text.toString())
        importButton.performClick()
        waitFor("the import message") { snackbarText(activity) == "3 items imported" }
        assertEquals(entered, expenses().map { Triple(it.name, it.amount, it.modifiedDate) }.toSet())

        list.getChildAt(0).performClick()
        dialog(screen, "backup_info").findViewById<View>(R.id.btn_info_share).performClick()
        // The started activity carries the send intent under EXTRA_INTENT, as a chooser does; its
        // stream must be the provider uri of the backup file.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(TestFileProvider.uri("mine.xls"), shared.getParcelableExtra(Intent.EXTRA_STREAM))
        idle()
        list.getChildAt(0).performClick()
        dialog(screen, "backup_info").findViewById<View>(R.id.btn_info_delete).performClick()
        waitFor("the empty list") { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun aFileThatIsNoBackupIsRefused() {
        // A plain text file, so the import must refuse it rather than show a count.
        File(activity.cacheDir, "notes.txt").writeText("not a spreadsheet")
        val screen = backupScreen()
        screen.requireView().findViewById<View>(R.id.btn_import).performClick()
        val import = dialog(screen, "import")
        import.findViewById<View>(R.id.btn_choose_file).performClick()
        pickFile("notes.txt", Intent.ACTION_OPEN_DOCUMENT)
        val notBackup = import.findViewById<View>(R.id.tv_not_backup)
        waitFor("the refusal") { notBackup.visibility == View.VISIBLE }
        assertFalse(import.findViewById<View>(R.id.btn_import_start).visibility == View.VISIBLE)
    }

    @Test
    fun aWorkbookWithoutTheAppsSheetsIsNoBackupAndImportedRowsGetNewIds() {
        val foreign = File(activity.cacheDir, "foreign.xls")
        // A readable workbook whose only sheet is expense; readItemCount must reject it with
        // BackupException, or fail is reached.
        Workbook.createWorkbook(foreign).apply { createSheet("expense", 0); write(); close() }
        try {
            component.getBackup().readItemCount(foreign.inputStream())
            fail("a workbook without the currency sheet was taken for a backup")
        } catch (expected: BackupException) {
        }
        runBlocking {
            component.getExpenseRepository().insertExpense(ExpenseEntity(0, "Kept", Amount.from(BigDecimal.ONE), 0, null, 1L, 1L))
            val file = File(activity.cacheDir, "again.xls")
            component.getBackup().export(file.outputStream())
            // importing next to the expense it holds adds a copy instead of aborting on its id
            assertEquals(1, component.getBackup().import(file.inputStream()).value)
        }
        // Both rows share the name, so this list comparison does not depend on row order.
        assertEquals(listOf("Kept", "Kept"), expenses().map { it.name })
    }
}
