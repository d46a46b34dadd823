// Stand-in for Unity Ads' header-bidding token use case: called members only, doing nothing.
package com.unity3d.ads.core.domain

class CommonInitAwaitingGetHeaderBiddingToken {
    companion object {
        @JvmStatic
        fun a(target: CommonInitAwaitingGetHeaderBiddingToken, token: String) {
        }

        @JvmStatic
        fun b(target: CommonInitAwaitingGetHeaderBiddingToken) {
        }
    }
}
