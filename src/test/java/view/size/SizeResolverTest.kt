/*
 * Checks three ways of getting a size. ScreenSizeResolver gives a square of the screen's longer
 * side. ViewSizeResolver returns exact layout params less padding at once. For a MATCH_PARENT
 * view, ViewSizeResolver suspends until the view is laid out and a pre-draw pass fires.
 */
package view.size

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SizeResolverTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun fixedScreenAndLaidOutViewSizes() = runBlocking {
        val metrics = context.resources.displayMetrics
        // For example, a 1080 by 1920 display is expected to give 1920 by 1920.
        val larger = Dimension.Pixels(maxOf(metrics.widthPixels, metrics.heightPixels))
        assertEquals(Size(larger, larger), ScreenSizeResolver(context).resolve())
        // Exact layout params, less the padding, without waiting for a layout.
        val view = View(context).apply { layoutParams = ViewGroup.LayoutParams(100, 60); setPadding(5, 5, 5, 5) }
        // The width is 100 less 5 left and 5 right, giving 90; the height is 60 less 5 top and 5
        // bottom, giving 50.
        assertEquals(Size(Dimension.Pixels(90), Dimension.Pixels(50)), ViewSizeResolver(view).resolve())
    }

    @Test
    fun aViewWithNoSizeYetWaitsForThePreDrawPass() {
        val parent = FrameLayout(context)
        val view = View(context).apply { layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        parent.addView(view)
        // Unconfined with UNDISPATCHED runs resolve on this thread up to its first suspension, so
        // the check below sees it waiting, not merely unstarted.
        val size = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { ViewSizeResolver(view).resolve() }
        assertFalse(size.isCompleted)
        view.layout(0, 0, 40, 30)
        view.viewTreeObserver.dispatchOnPreDraw()
        assertTrue(size.isCompleted)
        // The result is the laid-out frame, 40 by 30, since this view has no padding to take off.
        assertEquals(Size(Dimension.Pixels(40), Dimension.Pixels(30)), runBlocking { size.await() })
    }
}
