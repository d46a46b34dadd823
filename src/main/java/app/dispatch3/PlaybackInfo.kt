/*
 * Each instance fixes its error and result at construction. playbackError is null when there is no
 * error, and the chosen tracks sit inside the nested TrackSelectorResult.
 */
package app.dispatch3

import androidx.media3.common.PlaybackException
import androidx.media3.common.Tracks

/** What the player is playing now: its error, if any, and the tracks its selector chose. */
class PlaybackInfo(@JvmField val playbackError: PlaybackException?, @JvmField val trackSelectorResult: TrackSelectorResult) {
    class TrackSelectorResult(@JvmField val tracks: Tracks)
}
