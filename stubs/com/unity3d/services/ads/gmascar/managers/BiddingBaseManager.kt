// Stand-in for Unity Ads' bidding manager (BiddingBaseManager): called members only, doing nothing.
package com.unity3d.services.ads.gmascar.managers

class BiddingBaseManager {
    companion object {
        @JvmStatic
        fun c(target: BiddingBaseManager) {
        }

        @JvmStatic
        fun a(target: BiddingBaseManager, signals: com.unity3d.services.ads.gmascar.models.BiddingSignals) {
        }
    }
}
