/*
 * Helpers for the app's Robolectric UI tests. freshProcess wipes static state, which would
 * otherwise carry over because tests share one JVM. GridTest launches the main activity against a
 * MockWebServer back end. screen, dialog and waitFor read what is shown and poll until a text
 * appears. A button of an open dialog is listed in brackets, so waitFor accepts either form of a
 * text.
 */
package com.daltadex.oneblock.mapss

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A fresh process: the app's holders empty, as at a start. */
fun freshProcess() {
    // These holders are process-wide statics, so a launch would otherwise find the previous test's
    // data, index and manager.
    app.data.ModDataHolder.data = null
    app.data.ThisModIndexHolder.index = -1
    qxtrss_qxtrss_MainActivity.analyticsInitialized = false
    qxtrss_qxtrss_MainActivity.manager = null
    com.velvovik.internal.services.GlobalServices.managers.clear()
    registry.AdapterRegistry.adapters.clear()
    // FileProvider keeps the folders of the first test's process.
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        .get(null) as MutableMap<*, *>).clear()
}

/** An app test's rule, back end and activity: start(config) is a later start (privacy accepted) against the
 *  back end serving config, up to the maps grid. */
abstract class GridTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    lateinit var server: MockWebServer
    lateinit var scenario: ActivityScenario<qxtrss_qxtrss_MainActivity>
    val app get() = ApplicationProvider.getApplicationContext<qxtrss_qxtrss_Aqxtrss>()

    fun start(config: String) {
        freshProcess()
        // Writing false to this flag makes the launch a later start that skips the privacy page.
        // commit is synchronous, so the value is in place before the activity reads it.
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putBoolean("qxtrssqxtrss_IS_PP_SHOW", false).commit()
        // The back end must run before the launch, since the activity requests its config as it
        // starts.
        server = Backend.start(config)
        scenario = ActivityScenario.launch(qxtrss_qxtrss_MainActivity::class.java)
        rule.waitFor("Sky Island")
    }

    /**
     * This reads the lateinit server, so every test of a subclass must call start or this throws.
     */
    @After fun stop() = server.shutdown()
}

/** What the app shows: the texts on screen, then an open dialog's texts and buttons. */
fun ComposeTestRule.screen(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach(::walk)
    }
    // runCatching keeps the list usable when no Compose root exists yet. The list then holds only
    // the dialog's texts.
    runCatching { walk(onRoot(useUnmergedTree = true).fetchSemanticsNode()) }
    dialog()?.let { d ->
        texts += listOfNotNull(shadowOf(d).title?.toString(), shadowOf(d).message?.toString())
        // A positive button reading Try again is listed as [Try again].
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)
            .mapNotNull { d.getButton(it)?.text?.toString() }.forEach { texts += "[$it]" }
    }
    return texts
}

/**
 * Only the latest dialog is checked, and only while it shows, so a dismissed one gives null.
 */
fun dialog(): AlertDialog? = (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

/** Lets the main thread and the network run until the screen holds text, or the time is up. */
fun ComposeTestRule.waitFor(text: String, millis: Long = 10_000) {
    val end = System.currentTimeMillis() + millis
    // When the deadline passes the loop simply ends without throwing, so the caller's next
    // assertion is what reports a missing text.
    while (System.currentTimeMillis() < end && screen().none { it == text || it == "[$text]" }) {
        // This runs tasks posted to the paused main looper and lets Compose settle. The sleep
        // gives the back end's network threads time to answer.
        shadowOf(Looper.getMainLooper()).idle()
        waitForIdle()
        Thread.sleep(20)
    }
}
