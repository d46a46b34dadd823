/*
 * Carries one typed payload to a Target whose handleMessage may throw PlaybackException. The flag
 * updates in markAsProcessed run under the message's lock.
 */
package app.player

import androidx.media3.common.PlaybackException

/** A message for a target on the player's thread: its type and payload, whether it was cancelled and whether it was delivered. */
class PlayerMessage(@JvmField val target: Target, @JvmField val type: Int, @JvmField val payload: Any?) {
    @JvmField var isDelivered = false
    @JvmField var isProcessed = false
    @JvmField var isCanceled = false

    @Synchronized
    fun markAsProcessed(isDelivered: Boolean) {
        // The OR makes delivery sticky: calling with true and then false leaves isDelivered true.
        this.isDelivered = this.isDelivered || isDelivered
        isProcessed = true
    }

    fun interface Target {
        @Throws(PlaybackException::class)
        fun handleMessage(messageType: Int, message: Any?)
    }
}
