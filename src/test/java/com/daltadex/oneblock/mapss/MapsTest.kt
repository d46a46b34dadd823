/*
 * Follows the map flow with the plain config. A tap on a map stores its index and opens its page,
 * and Download saves the file in filesDir. The open button then hands the file out through a
 * content URI with read permission. Other tests cover a file type with no open action, a file with
 * no app to take it, a failed download whose dialog offers retry and leave, and restoring the data
 * holder from the stored config. Stopping and starting server makes downloads fail and succeed.
 */
package com.daltadex.oneblock.mapss

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.ModDataHolder
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MapsTest : GridTest() {
    private val prefs get() = app.getSharedPreferences("", Context.MODE_PRIVATE)

    @Before
    fun start() = start("config.json")

    private fun back() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun aTapOnAMapOpensItsPageWhoseDownloadEndsOnTheOpenPageThatHandsTheFileToMinecraft() {
        // The screen reads top to bottom: title, the three maps, then the two tab labels.
        assertEquals(listOf("Maps", "Sky Island", "Deep Cave", "Open Sea", "Maps", "Guide"), rule.screen())
        rule.onNodeWithText("Deep Cave").performClick()
        rule.waitFor("How to open")
        // Deep Cave is the second map, so the stored index is 1.
        assertEquals(1, prefs.getInt("qxtrssqxtrss_THIS_MOD_INDEX", -1))
        assertTrue(rule.screen().containsAll(listOf("Deep Cave", "Download", "A cave world with one block to start.")))

        rule.onNodeWithText("Download").performClick()
        rule.waitFor("Open in Minecraft")
        val file = File(app.filesDir, "deep_cave.mcpack")
        // The saved file must match the back end's copy byte for byte.
        assertEquals(File("stubs/backend/files/deep_cave.mcpack").readBytes().toList(), file.readBytes().toList())
        rule.onNodeWithText("Open in Minecraft").performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("application/mcpack", open.type)
        // The URI uses the authority packageName + ".provider" with the files path, and the intent
        // grants read permission so the receiving app can read it.
        assertEquals("content://${app.packageName}.provider/files/deep_cave.mcpack", open.dataString)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun theOpenPageIgnoresOtherFilesAndToastsWhenNoAppTakesTheFile() {
        // With checkActivities on, Robolectric does not start an activity that no app resolves, as
        // on a device with no handler.
        shadowOf(app).checkActivities(true)
        rule.onNodeWithText("Open Sea").performClick()
        rule.waitFor("Download")
        rule.onNodeWithText("Download").performClick()
        rule.waitFor("Open in Minecraft")
        // A .zip is no Minecraft file: nothing opens.
        rule.onNodeWithText("Open in Minecraft").performClick()
        // Neither an activity nor a toast is expected for a .zip.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(ShadowToast.getTextOfLatestToast())

        // A .mcworld with no app to take it.
        back()
        // Two backs leave the open page and the map page, returning to the grid.
        back()
        rule.waitFor("Sky Island")
        rule.onNodeWithText("Sky Island").performClick()
        rule.waitFor("Download")
        rule.onNodeWithText("Download").performClick()
        rule.waitFor("Open in Minecraft")
        rule.onNodeWithText("Open in Minecraft").performClick()
        assertEquals("No app can open this file", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedDownloadShowsTheDialogWhoseRetryDownloadsAgainAndWhoseBackLeaves() {
        rule.onNodeWithText("Sky Island").performClick()
        rule.waitFor("Download")
        // The server is stopped before the tap, so the download fails and the error dialog
        // appears.
        server.shutdown()
        rule.onNodeWithText("Download").performClick()
        rule.waitFor("Download error")
        // The back end is started again before retry, so the retried download can finish and save
        // the file.
        server = Backend.start()
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.waitFor("Open in Minecraft")
        assertTrue(File(app.filesDir, "sky_island.mcworld").exists())

        back()
        rule.waitFor("Download")
        server.shutdown()
        rule.onNodeWithText("Download").performClick()
        rule.waitFor("Download error")
        // The negative button leaves the dialog for the map page, whose description shows, and no
        // stale progress text may remain.
        dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        rule.waitFor("One block of grass under an open sky.")
        assertFalse(rule.screen().contains("Downloading 0%"))
        // The back end is left running at the end, as it was at the start.
        server = Backend.start()
    }

    @Test
    fun theGridRestoresTheStoredConfigWhenTheHolderIsEmpty() {
        rule.onNodeWithText("Guide").performClick()
        rule.waitFor("Play")
        // Clearing the holder while the guide tab is shown means the grid must rebuild its data
        // when Maps returns; the first map of the first collection shows the stored config was
        // read.
        ModDataHolder.data = null
        rule.onNodeWithText("Maps").performClick()
        rule.waitFor("Open Sea")
        assertEquals("Sky Island", ModDataHolder.data!!.qxtrssqxtrssCollections[0].mods[0].name)
    }
}
