/*
 * Drives the main activity through its start paths against a MockWebServer back end. The paths are
 * a first start through the privacy page, a later start that meets a forced update, and HTTP or
 * connection failures recovered through the dialog's retry button. Each test begins from
 * freshProcess and sets the privacy flag itself when it skips the page. server is nullable because
 * a test may shut it down and start another midway; stop shuts down whichever one is current.
 */
package com.daltadex.oneblock.mapss

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.WindowInsetsController
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private var server: MockWebServer? = null
    private val app get() = ApplicationProvider.getApplicationContext<qxtrss_qxtrss_Aqxtrss>()
    private val prefs get() = app.getSharedPreferences("", Context.MODE_PRIVATE)

    @Before fun fresh() = freshProcess()
    @After fun stop() { server?.shutdown() }

    @Test
    fun firstStartShowsPrivacyPageWhoseAcceptLoadsTheConfigAndOpensTheGrid() {
        // The application read the "more" items and built the API client.
        assertEquals(2, qxtrss_qxtrss_Aqxtrss.assetsData.more.size)
        // Both checks run before any launch, so they cover work done when the application object
        // is created.
        assertTrue(qxtrss_qxtrss_Aqxtrss.apiService != null)
        server = Backend.start()
        val scenario = ActivityScenario.launch(qxtrss_qxtrss_MainActivity::class.java)
        rule.waitFor("Privacy")
        // The page's observer activated the analytics.
        assertTrue(qxtrss_qxtrss_MainActivity.analyticsInitialized)
        // The system bars are hidden and come back by a swipe.
        scenario.onActivity {
            assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, it.window.insetsController!!.systemBarsBehavior)
        }
        rule.onNodeWithText("Privacy policy").performClick()
        // The link is handed to the system, so it is read back as the next started activity rather
        // than found on screen.
        val policy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(app.getString(R.string.privacy_policy_address), policy.dataString)

        rule.onNodeWithText("Accept").performClick()
        rule.waitFor("Sky Island")
        // Accepting writes false to the flag, which is what lets the next start skip the page.
        assertFalse(prefs.getBoolean("qxtrssqxtrss_IS_PP_SHOW", true))
        // takeRequest returns the earliest recorded request, so the config call must be the first
        // thing the app sent.
        val request = server!!.takeRequest()
        assertEquals("/config", request.path)
        assertEquals(app.packageName, request.getHeader("X-BUNDLE"))
        assertEquals("en", request.getHeader("X-LANGUAGE"))
        // The fetched config is cached as text in preferences, and a map name inside it shows the
        // stored copy is the server's answer.
        assertTrue(prefs.getString("qxtrssqxtrss_DATA", "")!!.contains("Sky Island"))
    }

    @Test
    fun laterStartLoadsAtOnceAndAForcedUpdateOpensTheUpdatePage() {
        prefs.edit().putBoolean("qxtrssqxtrss_IS_PP_SHOW", false).commit()
        server = Backend.start("config-update.json")
        ActivityScenario.launch(qxtrss_qxtrss_MainActivity::class.java)
        rule.waitFor("Update")
        // With the flag already false the privacy page never appears and the config is requested
        // at once.
        assertFalse(rule.screen().contains("Privacy"))
        // A forced update stores nothing.
        assertEquals("", prefs.getString("qxtrssqxtrss_DATA", ""))
        // Update is found twice on this page, so the second match is the one clicked.
        rule.onAllNodesWithText("Update")[1].performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("id=${app.packageName}"))
    }

    @Test
    fun anHttpErrorOrNoConnectionShowsTheDialogWhoseButtonRetries() {
        prefs.edit().putBoolean("qxtrssqxtrss_IS_PP_SHOW", false).commit()
        // A config the back end does not have gives an HTTP error, which shows the same dialog as
        // a lost connection.
        server = Backend.start("no-such-config.json")
        ActivityScenario.launch(qxtrss_qxtrss_MainActivity::class.java)
        rule.waitFor("No connection")
        // With the server gone, the next retry becomes a connection failure, so the dialog must
        // come back.
        server!!.shutdown()
        retry()
        rule.waitFor("No connection")
        // A server with the default config lets the last retry succeed, after which both map names
        // show on the grid.
        server = Backend.start()
        retry()
        rule.waitFor("Sky Island")
        assertTrue(rule.screen().contains("Deep Cave"))
    }

    private fun retry() {
        // dialog() is null once the dialog is dismissed, so retry must be called only while it
        // shows, or the !! fails the test.
        val button = dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Try again", button.text)
        button.performClick()
        rule.waitForIdle()
    }
}
