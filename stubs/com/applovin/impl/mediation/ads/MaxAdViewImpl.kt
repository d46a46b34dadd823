// Stand-in for AppLovin's ad view implementation (MaxAdViewImpl): called members only, doing nothing.
package com.applovin.impl.mediation.ads

class MaxAdViewImpl {
    companion object {
        @JvmStatic
        fun i(target: MaxAdViewImpl) {
        }
    }
}
