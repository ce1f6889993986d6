package com.obnenor.expense

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.obnenor.expense.ui.MainActivity
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Helpers the screen tests share.

/** Lets the app run (main looper by [step], and background threads) until the condition holds, at most a minute. */
fun waitFor(what: String = "the condition", step: () -> Unit = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < deadline) {
        step()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}

/** The screen the navigation host shows. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment?> current(activity: FragmentActivity): T =
    activity.supportFragmentManager.findFragmentById(R.id.fc_main)!!.childFragmentManager.primaryNavigationFragment as T

/** Measures and lays out the activity's window at 1080 x [height]. */
fun layOut(activity: Activity, height: Int = 1920) {
    val decor = activity.window.decorView
    decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    decor.layout(0, 0, 1080, height)
}

fun snackbarText(activity: Activity) = activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

/** Runs the drawer's slide to its end, its scroll computed here (a drawer item navigates once the drawer has closed). */
fun settle(drawer: DrawerLayout) {
    repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        drawer.computeScroll()
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** The toolbar's navigation icon opens the drawer. */
fun assertDrawerOpensFrom(toolbar: Toolbar, activity: MainActivity) {
    val drawer = MainActivity.getBinding(activity).drawerLayout
    (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
    settle(drawer)
    assertTrue(drawer.isDrawerOpen(GravityCompat.START))
}

/** Sets the date picker shown last to the date and confirms it. */
fun pickDate(date: Calendar) {
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/** WorkManager's default instance outlives a test's application: hands this one's its own (undo: setDelegate(null)). */
fun ownWorkManager(app: Application) {
    val config = (app as Configuration.Provider).workManagerConfiguration
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
}
