// Stand-in for Unity Ads' load and show listeners and options (com.unity3d.ads).
package com.unity3d.ads

interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String?)
    fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?)
}

interface IUnityAdsShowListener {
    fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?)
    fun onUnityAdsShowStart(placementId: String?)
    fun onUnityAdsShowClick(placementId: String?)
    fun onUnityAdsShowComplete(placementId: String?, state: UnityAds.UnityAdsShowCompletionState?)
}

open class UnityAdsBaseOptions {
    /**
     * Drops the id, while Unity Ads stores it in the options.
     */
    fun setObjectId(id: String?) {}
}

class UnityAdsLoadOptions : UnityAdsBaseOptions()

class UnityAdsShowOptions : UnityAdsBaseOptions()
