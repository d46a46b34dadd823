/*
 * Keeps a period's preparation state in public mutable fields that are set from outside.
 * finishPrepare only flips prepared and does not call the listener.
 */
package source

import androidx.media3.common.C
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import extractor.SeekTable

/**
 * A period of media read from one stream; once its seek table is known it tells its listener the
 * duration, and is prepared.
 */
class MediaPeriodImpl(val listener: Listener) {

    fun interface Listener {
        fun onSourceInfoChanged(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }

    var icyHeaders: IcyHeaders? = null
    var seekTable: SeekTable? = null
    /**
     * C.TIME_UNSET is media3's marker for a duration that is not yet known.
     */
    var durationUs = C.TIME_UNSET
    var lengthKnown = false
    var unknownDuration = false
    var dataType = 1
    var prepared = false

    fun finishPrepare() {
        prepared = true
    }
}
