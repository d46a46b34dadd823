package app.tasks2

import androidx.media3.common.PlaybackException

/** What a player is doing: whether it plays when ready, its playback state, and its last error. */
class PlayerState(
    @JvmField val playWhenReady: Boolean,
    @JvmField val playbackState: Int,
    @JvmField val playerError: PlaybackException?
)
