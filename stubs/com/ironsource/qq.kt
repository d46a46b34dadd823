// Stand-in for an ironSource internal class (qq): called members only, doing nothing.
package com.ironsource

import com.unity3d.ironsourceads.rewarded.RewardedAd

class qq {
    companion object {
        @JvmStatic
        fun c(target: qq, ad: RewardedAd) {
        }
    }
}
