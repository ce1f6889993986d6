/*
 * Drives the feedback, about and web page screens of the running app under Robolectric, while a
 * MockWebServer on the loopback address plays the app's server. setUp marks setup as done so the
 * app opens on home, binds the server with retries, installs a dispatcher that records every
 * request and answers /feedback and /update, and then starts MainActivity. tearDown clears the
 * WorkManager delegate and stops the server. Tests fill forms through clicks followed by idling,
 * then read the outcome from field errors, snackbars and the recorded requests.
 */
package com.obnenor.expense.feedback

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.expense.dao.ExpenseDatabase
import com.google.android.material.textfield.TextInputLayout
import com.obnenor.expense.R
import com.obnenor.expense.current
import com.obnenor.expense.ownWorkManager
import com.obnenor.expense.snackbarText
import com.obnenor.expense.waitFor
import com.obnenor.expense.ui.MainActivity
import java.io.IOException
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Feedback, about with the update check, and the web page, from the app's start, against a
 * loopback server at the address of the app's server setting (res/values/strings_network.xml).
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private lateinit var activity: MainActivity
    private var server = MockWebServer()
    /**
     * The server's dispatch threads write this list while the tests read it, so it is a
     * copy-on-write list rather than a plain one.
     */
    private val received = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()
    /**
     * The /update reply is read at dispatch time, so a test can change it before opening a screen.
     * By default it announces versionCode 1, which the tests expect the app to treat as up to
     * date.
     */
    private var update = """{"versionName":"1.0","versionCode":1,"description":""}"""

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking { ExpenseDatabase(app).saveFirstUser(false) }
        ownWorkManager(app)
        // the port of the server setting; another build's test may hold it for a moment
        var started = false
        // Up to 200 tries 100 ms apart, about 20 s in all; each retry starts a fresh MockWebServer
        // instead of the one whose start failed.
        for (attempt in 1..200) {
            try {
                server.start(InetAddress.getByName("localhost"), PORT)
                started = true
                break
            } catch (busy: IOException) {
                server = MockWebServer()
                Thread.sleep(100)
            }
        }
        assertTrue("port $PORT is taken", started)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                received += request
                return when (request.path) {
                    "/feedback" -> MockResponse().setBody("""{"status":"received"}""")
                    "/update" -> MockResponse().setBody(update)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The activity starts only after the dispatcher is in place, so any request the app makes
        // while starting is answered and recorded.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("home") { Navigation.findNavController(activity, R.id.fc_main).currentDestination?.id == R.id.dest_home }
    }

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        server.shutdown()
    }

    /**
     * Runs the main looper's queued tasks without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Navigates, then idles so the new fragment is the current one before it is returned.
     */
    private fun open(destination: Int): Fragment {
        Navigation.findNavController(activity, R.id.fc_main).navigate(destination)
        idle()
        return current(activity)
    }

    private fun fillAndSend(view: View, name: String, email: String, comment: String) {
        view.findViewById<TextView>(R.id.edt_name).text = name
        view.findViewById<TextView>(R.id.edt_email).text = email
        view.findViewById<TextView>(R.id.edt_comment).text = comment
        view.findViewById<View>(R.id.btn_send).performClick()
        idle()
    }

    @Test
    fun aFeedbackWithAnEmptyFieldIsRefusedAtThatField() {
        val view = open(R.id.dest_feedback).requireView()
        fillAndSend(view, "", "ann@example.org", "Nice app")
        assertEquals("Enter your name", view.findViewById<TextInputLayout>(R.id.edl_name).error)
        assertNull(view.findViewById<TextInputLayout>(R.id.edl_email).error)
        fillAndSend(view, "Ann", "ann@", "Nice app")
        assertEquals("Enter a valid email address", view.findViewById<TextInputLayout>(R.id.edl_email).error)
        assertNull(view.findViewById<TextInputLayout>(R.id.edl_name).error)
        // Both refusals stop at validation: no /feedback request ever reaches the server.
        assertTrue(received.none { it.path == "/feedback" })
    }

    @Test
    fun aValidFeedbackArrivesAndTheScreenSaysItWasSent() {
        fillAndSend(open(R.id.dest_feedback).requireView(), "Ann", "ann@example.org", "Nice app")
        waitFor("the sent message") { snackbarText(activity) == "Thank you, your feedback was sent" }
        val request = received.single { it.path == "/feedback" }
        val body = request.body.readUtf8()
        for ((field, value) in listOf("name" to "Ann", "email" to "ann@example.org", "comment" to "Nice app", "expense_count" to "0")) {
            // Matches one multipart form-data part: its header line ending name="field", any
            // further header lines, a blank line, then exactly the value. For name it accepts
            // ...name="name"\r\n\r\nAnn\r\n. expense_count is 0 because no expense was stored.
            assertTrue(body, Regex("name=\"$field\"\r\n(.+\r\n)*\r\n${Regex.escape(value)}\r\n").containsMatchIn(body))
        }
    }

    @Test
    fun withTheServerDownTheScreenSaysItFailed() {
        // The server stops before the send, so the connection fails and the screen must report the
        // failure.
        server.shutdown()
        fillAndSend(open(R.id.dest_feedback).requireView(), "Ann", "ann@example.org", "Nice app")
        waitFor("the failure message") { snackbarText(activity) == "Your feedback could not be sent" }
    }

    @Test
    fun aboutShowsTheAnnouncedUpdateAndOpensTheAppsPage() {
        // versionCode 2 is above the version_code=1 the app sends, so the about screen must
        // announce this reply as an update.
        update = """{"versionName":"1.1","versionCode":2,"description":"Faster backups"}"""
        val about = open(R.id.dest_about).requireView()
        assertEquals("Version 1.0", about.findViewById<TextView>(R.id.tv_app_version).text.toString())
        // This local shadows the update property, which was already set above.
        val update = about.findViewById<TextView>(R.id.tv_update_info)
        waitFor("the update") { update.text.toString() == "Version 1.1 is available: Faster backups" }
        assertEquals("version_code=1", received.last { it.path == "/update" }.body.readUtf8())

        about.findViewById<View>(R.id.btn_app_page).performClick()
        idle()
        val web = current<Fragment>(activity).requireView()
        assertEquals("The app's page", web.findViewById<TextView>(R.id.tv_web_title).text.toString())
        // The page URL is the server's address plus /page.
        assertEquals("http://localhost:$PORT/page", shadowOf(web.findViewById<WebView>(R.id.wv_page)).lastLoadedUrl)

        // Settings shows the same announced update as a snackbar.
        open(R.id.dest_settings)
        waitFor("the update on settings") { snackbarText(activity) == "New version 1.1: Faster backups" }
    }

    @Test
    fun theAppsOwnVersionIsNoUpdateOnAboutNorOnSettings() {
        val update = open(R.id.dest_about).requireView().findViewById<TextView>(R.id.tv_update_info)
        waitFor("the up-to-date message") { update.text.toString() == "The app is up to date" }
        open(R.id.dest_settings)
        // Fifty idle rounds with 10 ms sleeps, roughly half a second, give a late /update reply
        // time to raise a snackbar before the test asserts that none came.
        repeat(50) { idle(); Thread.sleep(10) }
        assertNull(snackbarText(activity))
    }

    private companion object {
        const val PORT = 8087
    }
}
