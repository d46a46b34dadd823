// Stand-in for Unity Ads' show operation state: called members only, doing nothing.
package com.unity3d.services.ads.operation.show

class ShowOperationState {
    companion object {
        @JvmStatic
        fun a(target: ShowOperationState) {
        }

        @JvmStatic
        fun d(target: ShowOperationState, state: com.unity3d.ads.UnityAds.UnityAdsShowCompletionState) {
        }
    }
}
