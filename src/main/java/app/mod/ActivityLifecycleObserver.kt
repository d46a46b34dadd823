/*
 * Reacts to one lifecycle event only: on ON_CREATE it calls the activity's initAnalytics, and
 * every other event is ignored. An owner that is already created when the observer is added still
 * delivers ON_CREATE, because Lifecycle replays the events leading up to its current state.
 */
package app.mod

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

/**
 * The screens' lifecycle observer: analytics is set up when the screen's owner is created. kind
 * tells the screens that register it apart.
 */
class ActivityLifecycleObserver(val activity: qxtrss_qxtrss_MainActivity, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            activity.initAnalytics()
        }
    }
}
