/*
 * Starts MainActivity under Robolectric and drives onboarding and settings as a user would, typing
 * into search boxes and clicking rows, while reading the saved choices straight from
 * ExpenseDatabase. Choosing a language or theme recreates the activity, so each test waits for the
 * recreated screen and fetches its fragment again before going on. Each UI test ends by destroying
 * the activity and starting a fresh one to check that the choices survive a restart. The last test
 * checks the currency search filter alone, outside the app.
 */
package com.obnenor.expense.ui.onboarding

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.common.FlowResult
import app.common.data
import app.expense.dao.Currency
import app.expense.dao.ExpenseDatabase
import app.onboarding.async.ChooseCurrencySearchFilter
import app.settings.work.CurrencyDialogFragment
import app.settings.work.ThemeDialog
import com.obnenor.expense.R
import com.obnenor.expense.assertDrawerOpensFrom
import com.obnenor.expense.current
import com.obnenor.expense.layOut
import com.obnenor.expense.waitFor
import com.obnenor.expense.ui.MainActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Onboarding (language, currency, finish) and settings (currency, language, theme), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class OnboardSettingsTest {
    /**
     * The tests read this directly to check what the screens saved, alongside what the UI shows.
     */
    private val settings = ExpenseDatabase(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() {
        // Puts the JVM default locale back to US, so a language chosen in one test does not carry
        // into the next.
        Locale.setDefault(Locale.US)
    }

    /**
     * Moves the looper clock 50 ms, then sleeps 10 ms of real time so the database threads can
     * make progress between polls.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    private fun destination(controller: ActivityController<MainActivity>) = controller.get().navController.currentDestination?.id

    private fun screen(controller: ActivityController<MainActivity>): Fragment? = current(controller.get())

    /**
     * Collects every TextView's text under a view, depth first, so checks can look for a string
     * anywhere on screen.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun search(box: MaterialSearchBox, text: String) {
        // The box's id stays on the box: the field and the icon have none of their own.
        assertEquals(View.NO_ID, box.searchInput.id)
        box.searchInput.setText(text)
        idle()
    }

    /** Lays the dialog's window out and clicks the list row whose texts contain [text]. */
    private fun clickRow(list: RecyclerView, text: String) {
        // Measures and lays the list out at 1080 by 1920 by hand, since rows are only children
        // once laid out; first throws if no row shows the text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
        row.performClick()
        idle()
    }

    private fun start(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the start destination has moved on to home or onboarding, the two routes the
        // app takes at start.
        waitFor("splash to route") { destination(controller).let { it == R.id.dest_home || it == R.id.dest_onboarding } }
        return controller
    }

    @Test
    fun firstRunChoosesLanguageAndCurrencyThenOpensHome() {
        var controller = start()
        assertEquals(R.id.dest_onboarding, destination(controller))
        var onboarding = screen(controller) as OnBoardingConfigFragment
        var languagePage = onboarding.childFragmentManager.fragments.filterIsInstance<ChooseLanguageFragment>().single()
        // Three languages are offered, and "esp" narrows them to Spanish alone.
        waitFor("languages") { languagePage.adapter!!.itemCount == 3 }
        search(languagePage.binding!!.searchBox, "esp")
        waitFor("search") { languagePage.adapter!!.itemCount == 1 }
        clickRow(languagePage.binding!!.recyclerView, "Español")
        // Choosing Spanish recreates the activity, so this waits until the saved language is es
        // and the new onboarding screen greets in Spanish, then takes that new fragment.
        waitFor("restart in Spanish") {
            controller.get().navController.currentDestination != null && runBlocking { settings.getSelectedLanguageSync() } == "es" &&
                (screen(controller) as? OnBoardingConfigFragment)?.view?.findViewById<TextView>(R.id.tv_welcome)?.text?.toString() == "Bienvenido"
        }
        onboarding = screen(controller) as OnBoardingConfigFragment

        onboarding.binding.button.performClick()
        // The button moves the pager from the language page (0) to the currency page (1).
        waitFor("currency page") { onboarding.binding.data.currentItem == 1 }
        layOut(controller.get())
        val currencyPage = onboarding.childFragmentManager.fragments.filterIsInstance<app.onboarding.async.ChooseCurrencyFragment>().single()
        waitFor("currencies") { currencyPage.adapter.itemCount > 10 }
        // An unmatched query empties the list and shows the no-item text; a match hides that text
        // again as INVISIBLE.
        search(currencyPage.binding.searchBox, "zzzz")
        waitFor("no match") { currencyPage.adapter.itemCount == 0 }
        assertEquals(View.VISIBLE, currencyPage.binding.tvNoItem.visibility)
        search(currencyPage.binding.searchBox, "eur")
        waitFor("euro") { currencyPage.adapter.itemCount == 1 }
        assertEquals(View.INVISIBLE, currencyPage.binding.tvNoItem.visibility)
        clickRow(currencyPage.binding.rvCurrencies, "Euro")
        // The picked row's selection mark turning visible shows that the choice was taken.
        waitFor("currency saved") { currencyPage.adapter.currentList.single().isSelectionVisible == View.VISIBLE }

        onboarding.binding.button.performClick()
        waitFor("home") { destination(controller) == R.id.dest_home }
        layOut(controller.get())
        // Home shows amounts with the euro symbol and Spanish labels, and first-user is stored as
        // false.
        waitFor("euro symbol on home") { texts(controller.get().window.decorView).any { "€" in it } }
        assertTrue("Gastos recientes" in texts(controller.get().window.decorView))
        assertEquals(false, runBlocking { settings.getFirstUser().first() })
        controller.pause().stop().destroy()

        // A fresh start now skips onboarding and goes straight to home.
        controller = start()
        assertEquals(R.id.dest_home, destination(controller))
    }

    @Test
    fun settingsChangeCurrencyThemeAndLanguage() {
        // Marking setup done makes the app open on home.
        runBlocking { settings.saveFirstUser(false) }
        var controller = start()
        assertEquals(R.id.dest_home, destination(controller))
        controller.get().navController.navigate(R.id.dest_settings)
        waitFor("settings") { (screen(controller) as? SettingsFragment)?.binding != null }
        var screen = screen(controller) as SettingsFragment
        assertDrawerOpensFrom(screen.binding.titleToolbar, controller.get())
        // Closes the drawer that the check above opened, without animation, so it does not cover
        // the settings rows.
        MainActivity.getBinding(controller.get()).drawerLayout.closeDrawer(GravityCompat.START, false)

        screen.binding.headerContainer.performClick()
        // The elvis binds before the comparison, so a dialog not yet shown counts as 0 items.
        waitFor("currency dialog") { (screen.childFragmentManager.findFragmentByTag("CurrencyDialogFragment") as? CurrencyDialogFragment)?.adapter?.itemCount ?: 0 > 10 }
        val currencyDialog = screen.childFragmentManager.findFragmentByTag("CurrencyDialogFragment") as CurrencyDialogFragment
        search(currencyDialog.binding.searchBox, "yen")
        waitFor("yen") { currencyDialog.adapter.itemCount == 1 }
        clickRow(currencyDialog.binding.recyclerView, "Japanese Yen")
        // After the row is picked, the dialog's clear button is pressed. The settings label then
        // shows the yen, and 392, the yen's number in the last test's data, is saved.
        currencyDialog.binding.clearButton.performClick()
        waitFor("currency label") { screen.binding.toolbarNote.text.toString() == "Japanese Yen" }
        assertEquals("392", runBlocking { settings.getSelectedCurrencyNumber().first() })

        // Dark, then light: each choice recreates the activity, so the loop waits for the new
        // night mode and a fresh SettingsFragment before the next round.
        for (mode in listOf(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_NO)) {
            screen.binding.mainContainer.performClick()
            waitFor("theme dialog") { (ShadowDialog.getLatestDialog() as? ThemeDialog)?.isShowing == true }
            val button = if (mode == AppCompatDelegate.MODE_NIGHT_YES) R.id.rb_theme_dark else R.id.rb_theme_light
            (ShadowDialog.getLatestDialog() as ThemeDialog).findViewById<RadioButton>(button)!!.performClick()
            waitFor("restart in theme $mode") { controller.get().delegate.localNightMode == mode && (screen(controller) as? SettingsFragment)?.binding != null }
            screen = screen(controller) as SettingsFragment
        }

        screen.binding.infoContainer.performClick()
        // The language dialog lists the same three languages; choosing French recreates the
        // screen, which shows in its French title.
        waitFor("language dialog") { (screen.childFragmentManager.findFragmentByTag("LanguageDialogFragment") as? LanguageDialogFragment)?.adapter?.itemCount == 3 }
        val languageDialog = screen.childFragmentManager.findFragmentByTag("LanguageDialogFragment") as LanguageDialogFragment
        clickRow(languageDialog.binding!!.recyclerView, "Français")
        waitFor("restart in French") { (screen(controller) as? SettingsFragment)?.binding?.titleToolbar?.title == "Paramètres" }
        controller.pause().stop().destroy()

        // After a restart, the light theme, the yen and the French labels all remain.
        controller = start()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, controller.get().delegate.localNightMode)
        layOut(controller.get())
        waitFor("yen symbol on home") { texts(controller.get().window.decorView).any { "¥" in it } }
        assertTrue("Dépenses récentes" in texts(controller.get().window.decorView))
    }

    @Test
    @Config(application = Application::class)
    fun currencySearchMatchesNamesAndCodesOnly() = runBlocking {
        val currencies = FlowResult.Success(listOf(Currency("Euro", "€", "EUR", "978"), Currency("Japanese Yen", "¥", "JPY", "392")))
        val filter = ChooseCurrencySearchFilter()
        // Matching ignores case: jpy finds the code JPY and EU finds Euro, while "name" matches
        // neither currency's name nor code, so that result is empty.
        assertEquals(listOf("Japanese Yen"), filter(currencies, "jpy").data!!.map { it.name })
        assertEquals(listOf("Euro"), filter(currencies, "EU").data!!.map { it.name })
        assertEquals(emptyList<Currency>(), filter(currencies, "name").data)
    }
}
