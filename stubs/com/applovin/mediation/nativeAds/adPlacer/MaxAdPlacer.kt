// Stand-in for AppLovin MAX's native ad placer; only the members the project's code calls.
package com.applovin.mediation.nativeAds.adPlacer

class MaxAdPlacer {
    companion object {
        @JvmStatic fun c(target: MaxAdPlacer) {}
    }
}
