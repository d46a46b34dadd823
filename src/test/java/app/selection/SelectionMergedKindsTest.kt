/*
 * Exercises SelectionDispatcher, SelectionLambda and SelectionPredicate, each built from a target
 * and an integer kind that picks which job invoke, fromBundle or a check performs. Each assertion
 * pairs one kind with an input it handles and the result it must give, so the tests read as a
 * table of what each kind number does. Two mismatches are also checked, where a kind given input
 * it does not take fails with an exception instead of returning a default.
 */
package app.selection

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.media3.common.MediaItem
import androidx.media3.common.PercentageRating
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.StarRating
import androidx.navigation.NavDestination
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectionMergedKindsTest {
    @Test
    fun dispatcherKindsReadBundlesReportErrorsAndValidate() {
        val live = MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(5000).setMaxPlaybackSpeed(1.2f).build()
        // Kind 4 round-trips a live configuration through its bundle, and an empty bundle gives
        // back UNSET rather than failing.
        assertEquals(live, SelectionDispatcher(4).fromBundle(live.toBundle()))
        assertEquals(MediaItem.LiveConfiguration.UNSET, SelectionDispatcher(4).fromBundle(Bundle()))
        assertEquals(PercentageRating(40f), SelectionDispatcher(5).fromBundle(PercentageRating(40f).toBundle()))
        assertEquals(PercentageRating(), SelectionDispatcher(5).fromBundle(PercentageRating().toBundle()))
        // Kind 5 rebuilds a percentage rating, the unrated one included, but rejects a star
        // rating's bundle with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { SelectionDispatcher(5).fromBundle(StarRating(5).toBundle()) }

        var error: PlaybackException? = null
        var frames = 0
        val listener = object : Player.Listener {
            override fun onPlayerError(e: PlaybackException) { error = e }
            override fun onRenderedFirstFrame() { frames++ }
        }
        // Kind 1 reports a timeout PlaybackException whose cause carries the release-timeout
        // message, and kind 2 calls onRenderedFirstFrame exactly once.
        SelectionDispatcher(1).invoke(listener)
        SelectionDispatcher(2).invoke(listener)
        assertEquals(PlaybackException.ERROR_CODE_TIMEOUT, error!!.errorCode)
        assertEquals("Player release timed out.", error!!.cause!!.message)
        assertEquals(1, frames)
        // Kind 6 cannot take a Player.Listener: invoke fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { SelectionDispatcher(6).invoke(listener) }

        // Kind 26 accepts doubles from 0 to 1 inclusive, rejecting 1.0001 and -0.1; kind 22
        // accepts 0L and kind 27 rejects -1L.
        assertTrue(SelectionDispatcher(26).d(1.0) && SelectionDispatcher(22).d(0L))
        assertFalse(SelectionDispatcher(26).d(1.0001) || SelectionDispatcher(26).d(-0.1) || SelectionDispatcher(27).d(-1L))
        assertFalse(SelectionDispatcher(23).isValid(emptyList<Any>()))
        // Kind 19 follows the sRGB decoding curve: 0.5 gives ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214,
        // a negative input gives the mirrored negative result, and 0.02, below the threshold,
        // takes the linear segment 0.02 / 12.92.
        assertEquals(0.214, SelectionDispatcher(19).f(0.5), 0.001)
        assertEquals(-0.214, SelectionDispatcher(19).f(-0.5), 0.001)
        assertEquals(0.02 / 12.92, SelectionDispatcher(19).f(0.02), 1e-9)
        // checkedBuild given null as its last argument throws NullPointerException, with a message
        // that includes the "json" argument.
        val failure = assertThrows(NullPointerException::class.java) {
            SelectionDispatcher.checkedBuild({ object : N6.d_2 {} }, "source", "json", null)
        }
        assertTrue(failure.message!!.contains("json"))
    }

    @Test
    fun lambdaKindsActOnTheirTargets() {
        // SelectionLambda kind 1 given an IOException leaves k true on its target.
        val cache = V7.d_2()
        SelectionLambda(cache, 1).invoke(java.io.IOException())
        assertTrue(cache.k)
        val view = TextView(ApplicationProvider.getApplicationContext())
        SelectionLambda(view, 3).invoke("Search")
        assertEquals("Search", view.hint)
        // With m holding null under id 7, kind 6 returns false for a destination whose id is 7.
        val controller = androidx.navigation.c_2().apply { m[7] = null }
        val destination = NavDestination("test").apply { id = 7 }
        assertEquals(false, SelectionLambda(controller, 6).invoke(destination))
        val holder = t.Q_2()
        // Kind 7 stores the double in m as a long with the fraction dropped, so 2.9 becomes 2.
        SelectionLambda(holder, 7).invoke(2.9)
        assertEquals(2L, holder.m)
    }

    @Test
    fun predicateKindsCopyLayersTrackSnapshotsAndCheck() {
        // rotationZ and translationX are set first so the test can see kind 3 overwrite them with
        // 0 while copying the layer's scale, alpha, camera distance, clip and shadow colour.
        val scope = GraphicsLayerScope().apply { rotationZ = 30f; translationX = 5f }
        val layer = Y.Q_2(2f, 3f, 0.5f, 8f, TransformOrigin(0f, 1f), RectangleShape, true, Color.Red, Color.Blue)
        SelectionPredicate(layer, 3).invoke(scope)
        assertEquals(listOf(2f, 3f, 0.5f, 8f, 0f, 0f), listOf(scope.scaleX, scope.scaleY, scope.alpha, scope.cameraDistance, scope.rotationZ, scope.translationX))
        assertEquals(Color.Blue, scope.spotShadowColor)
        assertTrue(scope.clip)

        val snapshot = P.g_2(42)
        // Kind 2 returns whatever its function returns, and afterwards id 42 is in P.l_2.d.ids.
        assertEquals(snapshot, SelectionPredicate({ _: Any? -> snapshot }, 2).invoke(null))
        assertTrue(42 in P.l_2.d.ids)

        val link = b2.n_2(listOf("id", "name"))
        // Kind 5 returns false for a string in the list it was built with and true for one outside
        // it.
        assertEquals(listOf(false, true), listOf("id", "page").map { SelectionPredicate(link, 5).invoke(it) })

        // The first enabled scrollable container ends the search: later nodes keep it ended.
        val found = kotlin.jvm.internal.Ref.BooleanRef()
        // found is the state carried between calls: once a node ends the search it stays set, so
        // every later call returns false whatever its node.
        val visit = SelectionPredicate(found, 7)
        assertEquals(listOf(true, false, false), listOf(v.B_2(false), v.B_2(true), v.B_2(false)).map { visit.invoke(it) })
    }
}
