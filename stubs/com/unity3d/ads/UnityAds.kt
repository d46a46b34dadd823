// Stand-in for Unity Ads' entry point; only the members the project's code calls.
package com.unity3d.ads

class UnityAds {
    enum class UnityAdsLoadError {
        INITIALIZE_FAILED,
        INTERNAL_ERROR,
        NO_FILL
    }
}
