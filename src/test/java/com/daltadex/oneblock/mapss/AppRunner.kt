/*
 * Drives the app as one long test. It starts the back end with the chosen config and launches the
 * main activity. After the start and after each tap, it prints the screen's text, web pages and
 * banner state, any activities started, and the latest toast. Each tap is matched first against a
 * dialog button label, then as "#N", then by text. scenario is kept in a field so show walks the
 * current activity's views.
 */
package com.daltadex.oneblock.mapss

import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import backend.Backend
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The start command (README): runs the app against the back end's stand-in, prints what the screen
 * shows, then taps each text given in -Dtaps (";" between them; "back" presses back, "restart"
 * starts the activity again, "#N" taps the N-th clickable node), printing the screen after each.
 * -Dconfig picks the config file that the back end serves.
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun run() {
        // With no config property set, the back end serves config.json.
        val server = Backend.start(System.getProperty("config") ?: "config.json")
        var scenario = ActivityScenario.launch(qxtrss_qxtrss_MainActivity::class.java)
        this.scenario = scenario
        show("start")
        // Blank entries, such as one left by a trailing ";", are skipped.
        for (tap in (System.getProperty("taps") ?: "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            when (tap) {
                "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                "restart" -> { scenario.close(); scenario = ActivityScenario.launch(qxtrss_qxtrss_MainActivity::class.java); this.scenario = scenario }
                else -> {
                    // Dialog buttons are views, not Compose nodes, so the positive and negative
                    // buttons are matched by label before the semantics tree is searched.
                    val d = dialog()
                    val button = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)
                        .mapNotNull { d?.getButton(it) }.firstOrNull { it.text.toString() == tap }
                    when {
                        button != null -> button.performClick()
                        // "#0" taps the first clickable node; a non-numeric or out-of-range N
                        // throws and ends the run.
                        tap.startsWith("#") -> rule.onAllNodes(hasClickAction())[tap.drop(1).toInt()].performClick()
                        // The first clickable node that carries the text, else the first node with it.
                        else -> rule.onAllNodes(hasText(tap) and hasClickAction())
                            .let { if (it.fetchSemanticsNodes().isEmpty()) rule.onAllNodesWithText(tap) else it }[0].performClick()
                    }
                }
            }
            show(tap)
        }
        scenario.close()
        // The back end shuts down only after the last activity is closed.
        server.shutdown()
    }

    /**
     * Set when the test instance is built; each printed step shows the milliseconds since then.
     */
    private val started = System.currentTimeMillis()
    private var scenario: ActivityScenario<qxtrss_qxtrss_MainActivity>? = null

    private fun show(step: String) {
        // Gives the network and the main thread time to settle before the screen is read.
        var last = emptyList<String>()
        // Up to 50 rounds of idling plus a 100 ms sleep, about five seconds at most; it stops
        // early once two reads in a row give the same non-empty screen.
        for (i in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            Thread.sleep(100)
            val now = rule.screen()
            if (now == last && now.isNotEmpty()) break
            last = now
        }
        println("== $step (${System.currentTimeMillis() - started} ms)")
        rule.screen().forEach { println("  $it") }
        // Pages in web views and the ad banner have no text of their own.
        fun walk(view: android.view.View) {
            if (view is android.webkit.WebView) println("  [page ${shadowOf(view).lastLoadedUrl}]")
            if (view is com.cleversolutions.ads.android.CASBannerView) println("  [banner${if (view.agent != null) " loaded" else ""}]")
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        scenario?.onActivity { walk(it.window.decorView) }
        val app = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
        // nextStartedActivity removes each intent as it is read, so the sequence ends at null and
        // each started activity prints only once.
        generateSequence { app.nextStartedActivity }.forEach { println("  -> started: ${it.action} ${it.data ?: ""} ${it.type ?: ""}") }
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
        // The reset leaves the next step to print only its own toast.
        ShadowToast.reset()
    }
}
