// Stand-in for Unity Ads' entry class (UnityAds): load and show, with their error and completion states.
// A load answers on the main thread: loaded for a non-blank placement, INVALID_ARGUMENT for a blank one.
// A show of a loaded placement starts at once; its completion comes from the ad's close.
package com.unity3d.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

object UnityAds {
    enum class UnityAdsLoadError { INITIALIZE_FAILED, INVALID_ARGUMENT, NO_FILL, TIMEOUT }
    enum class UnityAdsShowError { NOT_READY, NO_CONNECTION, INTERNAL_ERROR, TIMEOUT }
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private val loaded = HashSet<String>()

    @JvmStatic
    fun load(placementId: String, options: UnityAdsLoadOptions, listener: IUnityAdsLoadListener) {
        Handler(Looper.getMainLooper()).post {
            if (placementId.isBlank()) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "Placement id is empty")
            } else {
                loaded.add(placementId)
                listener.onUnityAdsAdLoaded(placementId)
            }
        }
    }

    @JvmStatic
    fun show(activity: Activity, placementId: String, options: UnityAdsShowOptions, listener: IUnityAdsShowListener) {
        if (!loaded.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement $placementId is not ready")
            return
        }
        // Only the start is reported: this stub never calls onUnityAdsShowClick or
        // onUnityAdsShowComplete, which Unity Ads sends when the ad is clicked and when it
        // finishes.
        listener.onUnityAdsShowStart(placementId)
    }
}
