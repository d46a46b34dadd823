// Stand-in for ironSource's Unity Ads adapter: called members only, doing nothing.
package com.ironsource.adapters.unityads

class UnityAdsAdapter {
    companion object {
        @JvmStatic
        fun b(callback: com.ironsource.mediationsdk.bidding.BiddingDataCallback, token: String?) {
        }
    }
}
