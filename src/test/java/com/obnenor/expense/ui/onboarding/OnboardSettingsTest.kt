package com.obnenor.expense.ui.onboarding

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.common.FlowResult
import app.common.data
import app.core.expense.data.CurrencyRepositoryImpl
import app.expense.dao.AboutData
import app.expense.dao.Currency
import app.expense.dao.CurrencyDaoImpl
import app.expense.dao.ExpenseDatabase
import app.expense.data.SettingsRepositoryImpl
import app.onboarding.async.ChooseCurrencySearchFilter
import com.obnenor.expense.ui.settings.SettingsViewModel
import com.obnenor.expense.ui.settings.ThemeModeMapper
import app.settings.work.CurrencyDialogFragment
import app.settings.work.ThemeDialog
import com.obnenor.expense.R
import com.obnenor.expense.ui.common.customview.MaterialSearchBox
import com.obnenor.expense.ui.settings.LanguageDialogFragment
import com.obnenor.expense.ui.settings.SettingsFragment
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Onboarding (language, currency, finish) and settings (currency, language, theme), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class OnboardSettingsTest {
    private val settings = ExpenseDatabase(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        Locale.setDefault(Locale.US)
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun search(box: MaterialSearchBox, text: String) {
        box.searchInput.setText(text)
        idle()
    }

    /** Lays the dialog's window out and clicks the list row whose texts contain [text]. */
    private fun clickRow(list: RecyclerView, text: String) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
        row.performClick()
        idle()
    }

    @Test
    @Config(application = Application::class)
    fun currencySearchMatchesNamesAndCodesOnly() = runBlocking {
        val currencies = FlowResult.Success(listOf(Currency("Euro", "€", "EUR", "978"), Currency("Japanese Yen", "¥", "JPY", "392")))
        val filter = ChooseCurrencySearchFilter()
        assertEquals(listOf("Japanese Yen"), filter(currencies, "jpy").data!!.map { it.name })
        assertEquals(listOf("Euro"), filter(currencies, "EU").data!!.map { it.name })
        assertEquals(emptyList<Currency>(), filter(currencies, "name").data)
    }

    @Test
    @Config(application = Application::class)
    fun updateInfoIsSharedOnlyWhenAnUpdateIsStored() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        val repository = SettingsRepositoryImpl(settings)
        val viewModel = SettingsViewModel(repository, CurrencyRepositoryImpl(CurrencyDaoImpl(app.assets)), ThemeModeMapper())
        viewModel.onOpenNewUpdateInfo()
        idle()
        assertEquals(null, viewModel.aboutEvent.value)
        settings.saveAboutUpdate(AboutData(7, "2.0", "Faster"))
        waitUntil("update status") { viewModel.darkModeState.value == true }
        viewModel.onOpenNewUpdateInfo()
        waitUntil("update info") { viewModel.aboutEvent.value != null }
        assertEquals("2.0", viewModel.aboutEvent.value!!.getContentIfNotHandled()!!.versionName)
    }
}
