// Stand-in for ironSource's LevelPlay native ad: called members only, doing nothing.
package com.ironsource.mediationsdk.ads.nativead

class LevelPlayNativeAd {
    companion object {
        @JvmStatic
        fun e(target: LevelPlayNativeAd, error: com.ironsource.mediationsdk.logger.IronSourceError) {
        }
    }
}
