package framerelease

/** Times video frame releases to the display: its refresh period and the release offset within it. */
class FrameReleaseHelper {
    @JvmField var refreshPeriodNs = -9223372036854775807L
    @JvmField var releaseOffsetNs = -9223372036854775807L
}
