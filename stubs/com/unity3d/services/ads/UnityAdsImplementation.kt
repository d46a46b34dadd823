// Stand-in for Unity Ads' implementation: called members only, doing nothing.
package com.unity3d.services.ads

class UnityAdsImplementation {
    companion object {
        @JvmStatic
        fun b(listener: com.unity3d.ads.IUnityAdsTokenListener) {
        }
    }
}
