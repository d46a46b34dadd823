/*
 * Runs RunnableDispatch on two targets. With a CallbackRegistry.PendingRemoval and 0, it must tell
 * the held value exactly once and take the removal off the registry. With a RecyclingViewGroup and
 * 3, it must pass every descendant to releaseViewVisitor and then leave the group with no
 * children.
 */
package dispatch

import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import views.RecyclingViewGroup

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RunnableDispatchTest {
    @Test
    fun removalIsToldOnceAndChildrenAreReleasedBeforeRemoval() {
        val registry = CallbackRegistry()
        val told = ArrayList<Any?>()
        val removal = CallbackRegistry.PendingRemoval(registry, { told.add(it) }, "value")
        registry.pending.add(removal)
        val task = RunnableDispatch(removal, 0)
        task.run()
        // The second run must add nothing to told, so running the same task again is expected to
        // change nothing.
        task.run()
        assertEquals(listOf<Any?>("value"), told)
        assertTrue(registry.pending.isEmpty() && removal.removed)

        val context = RuntimeEnvironment.getApplication()
        val group = RecyclingViewGroup(context)
        val inner = FrameLayout(context).apply { addView(View(context)) }
        val leaf = View(context)
        group.addView(inner)
        group.addView(leaf)
        val released = ArrayList<View>()
        group.releaseViewVisitor = { released.add(it) }
        RunnableDispatch(group, 3).run()
        // The expected order is depth first: inner, then inner's own child, then leaf. The child
        // is read after the run, so the nested FrameLayout must keep it; only the group itself is
        // emptied.
        assertEquals(listOf(inner, inner.getChildAt(0), leaf), released)
        assertEquals(0, group.childCount)
    }
}
