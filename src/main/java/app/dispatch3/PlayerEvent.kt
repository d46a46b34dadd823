/*
 * invoke delivers a video-size change only for kind 1, and any other kind reaches no callback. The
 * value is cast to VideoSize, so a kind 1 event carrying something else throws ClassCastException.
 */
package app.dispatch3

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet

/** A player event for its listeners, chosen by kind: 1 is a new video size. */
class PlayerEvent(val value: Any?, val kind: Int) : ListenerSet.Event<Player.Listener> {
    override fun invoke(listener: Player.Listener) {
        if (kind == 1) listener.onVideoSizeChanged(value as VideoSize)
    }
}
