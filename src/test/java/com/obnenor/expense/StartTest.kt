package com.obnenor.expense

import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.test.core.app.ApplicationProvider
import app.expense.dao.ExpenseDatabase
import com.obnenor.expense.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as the host starts it: ExpenseApplication, MainActivity, the splash, the drawer and
 * the add button.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunGoesFromTheSplashToOnboarding() {
        // The splash opens with the activity; its check starts with its view, after onStart.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        assertEquals(R.id.dest_splash, destination(activity))
        controller.start().postCreate(null).resume().visible()

        assertEquals(R.id.dest_onboarding, leaveSplash(activity))
        // The splash is gone from the back stack, and the drawer stays locked during onboarding.
        assertFalse(activity.navController.popBackStack())
        assertEquals(1, MainActivity.getBinding(activity).drawerLayout.getDrawerLockMode(GravityCompat.START))
    }

    @Test
    fun laterRunGoesHomeWhereTheAddButtonOpensTheEntryScreen() {
        finishSetup()
        val activity = launch()
        assertEquals(R.id.dest_home, leaveSplash(activity))
        val addButton = MainActivity.getBinding(activity).fbMainAdd
        idle()
        assertEquals(View.VISIBLE, addButton.visibility)

        addButton.performClick()
        idle()

        assertEquals(R.id.dest_expense_entry, destination(activity))
        // Away from home the add button is hidden and no longer clickable.
        assertFalse(addButton.isClickable)
    }

    @Test
    fun backOnHomeTheAddButtonWaitsForAShownMessage() {
        finishSetup()
        val activity = launch()
        leaveSplash(activity)
        val addButton = MainActivity.getBinding(activity).fbMainAdd
        addButton.performClick()
        idle()

        activity.showMessage("Saved", 2000)
        activity.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(R.id.dest_home, destination(activity))
        assertFalse(addButton.isClickable)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(addButton.isClickable)
    }

    @Test
    fun theDrawerOpensEachTopLevelDestination() {
        finishSetup()
        val activity = launch()
        leaveSplash(activity)
        val binding = MainActivity.getBinding(activity)

        for (id in MainActivity.topLevelDestinations) {
            activity.openDrawer()
            settle(binding.drawerLayout)
            binding.nvMain.menu.performIdentifierAction(id, 0)
            settle(binding.drawerLayout)

            assertEquals(id, destination(activity))
            assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        }
    }

    @Test
    fun backClosesAnOpenDrawerFirst() {
        finishSetup()
        val activity = launch()
        leaveSplash(activity)
        val drawer = MainActivity.getBinding(activity).drawerLayout
        activity.openDrawer()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        activity.onBackPressed()
        settle(drawer)

        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(R.id.dest_home, destination(activity))
        assertFalse(activity.isFinishing)
    }

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun finishSetup() = runBlocking {
        ExpenseDatabase(ApplicationProvider.getApplicationContext()).saveFirstUser(false)
    }

    private fun destination(activity: MainActivity): Int = activity.navController.currentDestination!!.id

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The splash decides on a background dispatcher after its delay: wait (bounded) until it routes. */
    private fun leaveSplash(activity: MainActivity): Int {
        waitFor("the splash to route") { destination(activity) != R.id.dest_splash }
        idle()
        return destination(activity)
    }
}
