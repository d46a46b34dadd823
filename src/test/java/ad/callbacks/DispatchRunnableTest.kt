/*
 * Robolectric tests that drive DispatchRunnable with different targets and action codes. They
 * check the visible results: visibility, sizes, callback counts, drawables, click tracking, and
 * the events a CaptureManager records. The main looper is idled wherever work is posted. The
 * capture test swaps the root between passes so that nodes vanish, appear and change.
 */
package ad.callbacks

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.ContentLoadingProgressBar
import callbacks.Callbacks
import capture.CaptureEvent
import capture.CaptureEventType
import capture.CaptureManager
import com.velvovik.adapters.exchange.rendering.models.a_2
import com.velvovik.adapters.exchange.rendering.models.g_2
import com.velvovik.adapters.exchange.rendering.mraid.methods.j_2
import com.velvovik.adapters.exchange.rendering.views.webview.e_2
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import semantics.SemanticConfig
import semantics.SemanticNode
import semantics.SemanticProperties
import com.velvovik.adapters.exchange.rendering.models.i_2 as TrackedEvent
import com.velvovik.adapters.exchange.rendering.views.webview.i_2 as ClickWebView

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DispatchRunnableTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a node whose config holds a one-element text list, or no properties at all when text
     * is null.
     */
    private fun node(id: Int, text: String?, children: List<SemanticNode> = emptyList()) =
        SemanticNode(id, SemanticConfig(if (text == null) emptyMap() else mapOf(SemanticProperties.text to listOf(text))), children)

    @Test
    fun eachActionRunsItsTaskOnItsTarget() {
        // 3 hides the bar that CallbackRunnable 3 shows; 1 invokes its callback; 0 does nothing once collected.
        val bar = ContentLoadingProgressBar(context)
        // A new bar is visible by default, so GONE shows that action 3 hid it.
        DispatchRunnable(bar, 3).run()
        assertEquals(View.GONE, bar.visibility)
        var invoked = 0
        DispatchRunnable(Callbacks.Invoker { invoked++ }, 1).run()
        assertEquals(1, invoked)
        // A reference to null stands in for a collected target; the check is only that run()
        // returns without throwing.
        DispatchRunnable(WeakReference<Any>(null), 0).run()

        // 11 clears the MRAID image, when there is one.
        val image = ImageView(context)
        image.setImageResource(android.R.drawable.star_on)
        DispatchRunnable(j_2().apply { f = image }, 11).run()
        // After clearing, the drawable must be a ColorDrawable of colour 0, which is fully
        // transparent.
        assertEquals(0, (image.drawable as ColorDrawable).color)
        // With no image set, the same action must simply return.
        DispatchRunnable(j_2(), 11).run()

        // 12 tells the creative of the click and posts its tracking (ActionRunnable 14) to its view.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val creativeView = e_2(activity)
        activity.setContentView(creativeView)
        val tracked = mutableListOf<TrackedEvent>()
        var clicks = 0
        val creative = g_2 { tracked += it }.apply { h = creativeView; d.g = a_2.Listener { clicks++ } }
        val webView = ClickWebView(context)
        // This click runs before the creative is linked, so only the second one counts; that is
        // why clicks must end at 1.
        DispatchRunnable(webView, "click").run()
        webView.g.f = creative
        DispatchRunnable(webView, "click").run()
        // Tracking is posted to the main looper, so the looper is idled before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
        assertEquals(listOf(TrackedEvent.CLICK), tracked)

        // 13 holds the view at 300 dp for 3 s, then animates it to its measured height.
        val panel = View(context)
        FrameLayout(context).addView(panel, ViewGroup.LayoutParams(-1, -2))
        // Measures the panel at 100 by 120 px, so a measured height of 120 exists while its params
        // still ask for wrap_content.
        panel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        DispatchRunnable(panel, 13).run()
        // Converts dp to px with rounding. Example: at density 2, 300 * 2 + 0.5 = 600.5, truncated
        // to 600.
        assertEquals((300 * context.resources.displayMetrics.density + 0.5f).toInt(), panel.layoutParams.height)
        // Advances 4.5 s of looper time, past the 3 s hold, so the animation can end before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(4500, TimeUnit.MILLISECONDS)
        assertEquals(120, panel.layoutParams.height)
    }

    @Test
    fun contentCaptureReportsVanishedNewAndChangedNodes() {
        // Root 1 has nine text children, ids 2 to 10; the root itself has no text.
        var root = node(1, null, (2..10).map { node(it, "text $it") })
        var layouts = 0
        // The host counts A calls and hands out whatever root currently is, so reassigning root
        // changes the next pass.
        val manager = CaptureManager(object : CaptureManager.Host {
            override fun A(sendPointerUpdate: Boolean) {
                layouts++
            }
            override val semanticsOwner = CaptureManager.Owner { root }
        })
        // The pass clears pending, as the check below expects.
        manager.pending = true
        DispatchRunnable(manager, 2).run()
        // The first pass reports every node as new, with its text.
        assertEquals((2..10).map { CaptureEventType.VIEW_APPEAR } + (2..10).map { CaptureEventType.VIEW_TEXT_CHANGED },
            manager.events.map { it.type })
        assertEquals(false, manager.pending)

        manager.events.clear()
        // In the second tree, node 2's text changes, node 3 is dropped and node 11 is added
        // without text.
        root = node(1, null, listOf(node(2, "changed")) + (4..10).map { node(it, "text $it") } + node(11, null))
        DispatchRunnable(manager, 2).run()
        // The disappearance must come before the text change; appearances are checked on their
        // own, since only id 11 is new.
        assertEquals(
            listOf(
                CaptureEvent(3, 0L, CaptureEventType.VIEW_DISAPPEAR, null),
                CaptureEvent(2, 0L, CaptureEventType.VIEW_TEXT_CHANGED, "changed")
            ),
            manager.events.filter { it.type != CaptureEventType.VIEW_APPEAR }
        )
        assertEquals(listOf(11), manager.events.filter { it.type == CaptureEventType.VIEW_APPEAR }.map { it.id })
        // sent is never reset between passes, so this total covers both of them.
        assertEquals(9 + 2, manager.signal.sent)

        // Nothing changed: nothing reported. Inactive: the pass is skipped and pending kept.
        manager.events.clear()
        // The tree is unchanged from the last pass, so this third pass records no events.
        DispatchRunnable(manager, 2).run()
        assertTrue(manager.events.isEmpty())
        manager.active = false
        manager.pending = true
        DispatchRunnable(manager, 2).run()
        assertEquals(true, manager.pending)
        // layouts is never reset, so this counts A calls across all four runs.
        assertEquals(3, layouts)
    }
}
