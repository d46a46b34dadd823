/*
 * Checks the instruction pages and the More tab. The how-to page and the guide tab show the same
 * four headings, each with its line. The title's back icon goes up when a page lies below it and
 * finishes the activity when none does. With the ads config the More tab lists two items, each
 * opening a store page. After the assets data is emptied, only header, footer and tabs remain.
 */
package com.daltadex.oneblock.mapss

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_AssetsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagesTest : GridTest() {

    @Test
    fun theHowToPageAndTheGuideTabShowTheInstructions() {
        start("config.json")
        rule.onNodeWithText("Sky Island").performClick()
        rule.waitFor("How to open")
        rule.onNodeWithText("How to open").performClick()
        rule.waitFor("Play")
        val guide = listOf("Download", "Open a map and tap Download; the file is saved on the device.", "Open",
            "When the download ends, tap Open in Minecraft to import the map.", "Play",
            "In Minecraft the map appears among your worlds.", "Update", "Keep Minecraft up to date so that new maps open.")
        // screen lists texts in order, so the page must show its title followed by each heading
        // and its line.
        assertEquals(listOf("How to open") + guide, rule.screen())
        // The title's back icon goes up to the mod page.
        rule.onAllNodes(hasClickAction())[0].performClick()
        rule.waitFor("One block of grass under an open sky.")

        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitFor("Open Sea")
        rule.onAllNodesWithText("Guide")[0].performClick()
        rule.waitFor("Play")
        // Without ads the menu has no third tab.
        assertEquals(listOf("Guide") + guide + listOf("Maps", "Guide"), rule.screen())

        // With nothing to go back to, the back icon finishes the activity.
        var activity: qxtrss_qxtrss_MainActivity? = null
        scenario.onActivity {
            activity = it
            // popUpTo the graph id with inclusive set clears the back stack, leaving the guide
            // page alone on it.
            it.navController.navigate("ModGuidePqxtrss") { popUpTo(it.navController.graph.id) { inclusive = true } }
        }
        rule.waitFor("Play")
        rule.onAllNodes(hasClickAction())[0].performClick()
        // The activity was kept from onActivity so its isFinishing can be read after the tap.
        assertTrue(activity!!.isFinishing)
    }

    @Test
    fun theMoreTabShowsTheMoreItemsWhoseTapOpensTheirStorePage() {
        start("config-ads.json")
        rule.onNodeWithText("More").performClick()
        rule.waitFor("These maps are free to use.")
        val cells = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().size
        // Two cells, then the three tabs.
        assertEquals(5, cells)
        rule.onAllNodes(hasClickAction())[1].performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.maps.skins", store.dataString)

        // With no items only the header and footer rows show.
        qxtrss_qxtrss_Aqxtrss.assetsData = qxtrss_qxtrss_AssetsData()
        rule.onNodeWithText("Guide").performClick()
        rule.waitFor("Play")
        rule.onNodeWithText("More").performClick()
        rule.waitFor("These maps are free to use.")
        // The three clickable nodes left are the tabs.
        assertEquals(3, rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().size)
        assertTrue(rule.screen().contains("More"))
        assertFalse(rule.screen().contains("Play"))
    }
}
