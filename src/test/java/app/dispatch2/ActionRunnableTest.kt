/*
 * Runs ActionRunnable with three kinds against real Android objects under Robolectric and checks
 * each visible effect. Kind 0 completes a DeferredWork, kind 2 destroys a WebView, and kind 6
 * commits a SharedPreferences editor.
 */
package app.dispatch2

import android.content.Context
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionRunnableTest {
    @Test
    fun eachKindRunsItsTaskOnItsTarget() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val work = DeferredWork()
        DeferredWork.start(work)
        // Kind 0 acts on work that is already started, and afterwards the work must be finished
        // and no longer running.
        ActionRunnable(work, 0).run()
        assertTrue(work.finished)
        assertFalse(work.running)

        val webView = WebView(context)
        ActionRunnable(webView, 2).run()
        assertTrue(shadowOf(webView).wasDestroyCalled())

        val preferences = context.getSharedPreferences("ads", Context.MODE_PRIVATE)
        // The value can be read back only if the runnable commits or applies the editor it was
        // given.
        ActionRunnable(preferences.edit().putString("consent", "granted"), 6).run()
        assertEquals("granted", preferences.getString("consent", null))
    }
}
