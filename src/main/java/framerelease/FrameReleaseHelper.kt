/*
 * Both timings start as TIME_UNSET, meaning not yet known, and are plain mutable fields.
 */
package framerelease

import androidx.media3.common.C

/** Times video frame releases to the display: its refresh period and the release offset within it. */
class FrameReleaseHelper {
    @JvmField var refreshPeriodNs = C.TIME_UNSET
    @JvmField var releaseOffsetNs = C.TIME_UNSET
}
