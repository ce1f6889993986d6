package com.obnenor.expense

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import app.expense.dao.ExpenseDatabase
import com.obnenor.expense.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * README's start command (not a test): starts the app the way the host does, ExpenseApplication
 * then MainActivity, and shows its first screens. For each screen it writes the visible texts to
 * target/start/screens.txt and a screenshot to target/start/<run>-<screen>.png.
 * Run: mvn -o -B verify -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /** A first run: the splash, then onboarding. */
    @Test
    fun firstRun() = run("first-run")

    /** A run after setup was finished: the splash, then home. */
    @Test
    fun laterRun() {
        runBlocking { ExpenseDatabase(ApplicationProvider.getApplicationContext()).saveFirstUser(false) }
        run("later-run")
    }

    private fun run(name: String) {
        // The splash's check starts with its view (onStart) and routes a second later: show it
        // before the rest of the start-up.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val activity = controller.get()
        show(activity, name, "1")
        controller.postCreate(null).resume().visible()
        val splash = activity.navController.currentDestination!!.id
        waitFor("the splash to route") { activity.navController.currentDestination!!.id != splash }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        show(activity, name, "2")
    }

    private fun show(activity: MainActivity, run: String, screen: String) {
        layOut(activity)
        val root = activity.window.decorView
        val destination = activity.navController.currentDestination!!
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        val dir = File("target/start").apply { mkdirs() }
        val png = File(dir, "$run-$screen.png")
        val report = buildString {
            append("== $run, screen $screen: ${(destination as? FragmentNavigator.Destination)?.className ?: destination.displayName}\n")
            texts.forEach { append("  ").append(it).append('\n') }
            append("  screenshot: ${png.path}\n")
        }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "screens.txt").appendText(report)
        print(report)
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
