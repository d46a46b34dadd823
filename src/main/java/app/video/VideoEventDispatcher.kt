/*
 * Links the dispatcher to a player state through listener.outer; that state keeps the media
 * listener set and a mutable video size, which is null until one is set.
 */
package app.video

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet

/** The video renderer's event dispatcher: listener.outer is the player, with its video size and listeners. */
class VideoEventDispatcher(@JvmField val listener: Listener) {
    class Listener(@JvmField val outer: PlayerState)

    class PlayerState(@JvmField val listeners: ListenerSet<Player.Listener>) {
        @JvmField var videoSize: VideoSize? = null
    }
}
