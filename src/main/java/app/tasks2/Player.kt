/*
 * Every listener method has an empty default body, so a listener overrides only the events it
 * needs.
 */
package app.tasks2

import androidx.media3.common.PlaybackException
import text.CueList

/** A media player, as its listeners hear it. */
interface Player {
    interface Listener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        fun onPlayerError(error: PlaybackException?) {}

        fun onCues(cues: CueList) {}
    }
}
