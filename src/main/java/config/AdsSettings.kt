/*
 * current is shared and can be replaced; a default instance starts with an interval of 0.
 */
package config

/** The ad settings in force: [interstitialInterval] is the least time between two interstitials, in seconds. */
class AdsSettings(var interstitialInterval: Int = 0) {
    companion object {
        @JvmStatic
        var current = AdsSettings()
    }
}
