/*
 * Declares only a nested listener type; the detector itself has no members.
 */
package app.tracking

interface ViewableDetector {
    /** Told on each viewability check whether the ad is viewable. */
    fun interface Listener {
        fun onViewableCheck(viewable: Boolean)
    }
}
