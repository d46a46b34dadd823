/*
 * Starts the mod download page's work when the observed lifecycle reaches ON_CREATE. It sets up
 * analytics, reports a page event, resets the shown progress to zero and starts a BackgroundTask
 * on a new thread. The task reports progress through a ProgressUpdater that writes downloadState.
 */
package app.mod

import android.os.Looper
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Mod
import io.appmetrica.analytics.AppMetrica
import tasks.BackgroundTask

// Lifecycle observer to be removed when leaving the scope
class ModLifecycleObserver(val activity: qxtrss_qxtrss_MainActivity, val mod: qxtrss_qxtrss_Mod, val scope: DisposableEffectScope, val downloadState: MutableState<Int>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events do nothing. Each ON_CREATE that is delivered starts one more thread.
        if (event == Lifecycle.Event.ON_CREATE) {
            activity.initAnalytics()
            try {
                AppMetrica.reportEvent("ModDownloadPage")
            } catch (e: Exception) {
                // analytics failures are ignored
            }
            val updater = ProgressUpdater(scope, downloadState)
            val mainLooper = Looper.getMainLooper()
            // Progress is set to 0 before the thread starts, so the state does not show a value
            // from an earlier run.
            updater.invoke(0)
            Thread(BackgroundTask(activity, mod, mainLooper, updater, 1)).start()
        }
    }
}
