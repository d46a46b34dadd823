/*
 * Robolectric test of CallbackRunnable's action codes, built on real views and checking their
 * state after run.
 */
package ad.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import com.velvovik.adapters.exchange.rendering.mraid.methods.a_2
import com.velvovik.adapters.exchange.rendering.views.webview.h_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallbackRunnableTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eachActionRunsItsTaskOnItsTarget() {
        // 3 shows the bar.
        val bar = ContentLoadingProgressBar(context)
        // Starts GONE, so the VISIBLE check proves that action 3 changed it.
        bar.visibility = View.GONE
        CallbackRunnable(bar, 3).run()
        assertEquals(View.VISIBLE, bar.visibility)

        // 8 closes an expanded MRAID ad and puts its saved layout back.
        val webView = h_2(context)
        // A distinct params object, checked below by identity rather than by its sizes.
        val saved = ViewGroup.LayoutParams(320, 50)
        webView.getMRAIDInterface().l = saved
        webView.getMRAIDInterface().g.c = "expanded"
        CallbackRunnable(a_2(webView, webView.getMRAIDInterface()), 8).run()
        assertSame(saved, webView.layoutParams)
        // A loading or hidden one is left as it is.
        for (state in listOf("loading", "hidden", null)) {
            webView.getMRAIDInterface().g.c = state
            // a_2 gets a null first argument here, unlike in the expanded case above.
            CallbackRunnable(a_2(null, webView.getMRAIDInterface()), 8).run()
            // Each state, null included, must read back unchanged after the run.
            assertEquals(state, webView.getMRAIDInterface().g.c)
        }
    }
}
