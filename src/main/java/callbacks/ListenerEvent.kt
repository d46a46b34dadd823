/*
 * Delivers one analytics event through ListenerSet: invoke runs once per listener and acts only
 * for kind 8, so kind 3, for example, reaches no listener method.
 */
package callbacks

import androidx.media3.common.util.ListenerSet

/** An analytics event for a listener, chosen by kind: 8 tells it the player was released. */
class ListenerEvent(val eventTime: Long, val kind: Int) : ListenerSet.Event<ListenerEvent.Listener> {
    interface Listener {
        fun onPlayerReleased(eventTime: Long)
    }

    override fun invoke(listener: Listener) {
        if (kind == 8) listener.onPlayerReleased(eventTime)
    }
}
