// Stand-in for Unity Ads' entry class (UnityAds) and its show-completion states: called members only, doing nothing.
package com.unity3d.ads

object UnityAds {
    enum class UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
