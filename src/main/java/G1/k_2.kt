package G1

import androidx.media3.common.PlaybackException

/**
 * A player error (media3 ExoPlayer's ExoPlaybackException): type 2 is an unexpected error, errorCode
 * a PlaybackException code.
 */
class k_2(@JvmField val type: Int, cause: Throwable, errorCode: Int) : PlaybackException(null, cause, errorCode)
