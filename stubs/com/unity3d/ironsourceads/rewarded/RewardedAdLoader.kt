// Stand-in for Unity/ironSource's rewarded ad loader (RewardedAdLoader): called members only, doing nothing.
package com.unity3d.ironsourceads.rewarded

class RewardedAdLoader {
    companion object {
        @JvmStatic
        fun b(target: com.ironsource.bm) {
        }
    }
}
