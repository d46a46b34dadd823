// Stand-in for Unity Ads' load operation state; only the members the project's code calls.
package com.unity3d.services.ads.operation.load

import com.unity3d.ads.UnityAds

class LoadOperationState {
    companion object {
        @JvmStatic fun b(state: LoadOperationState, error: UnityAds.UnityAdsLoadError, message: String) {}
    }
}
