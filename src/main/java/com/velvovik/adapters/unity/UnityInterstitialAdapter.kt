/*
 * Loads and shows a Unity interstitial. requestAd moves work to the main thread, where
 * onRequestMainThread starts a load under a new random object id stored as the creative
 * identifier. showAd later shows with that same id, so it must follow a request. Load and show
 * callbacks become the base class's loaded, failed, shown, clicked, completed and closed reports.
 */
package com.velvovik.adapters.unity

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import java.util.UUID

class UnityInterstitialAdapter(
    id: String
) : MediationAgent(id), IUnityAdsLoadListener, IUnityAdsShowListener {

    override fun onRequestMainThread() {
        setCreativeIdentifier(UUID.randomUUID().toString())
        val options = UnityAdsLoadOptions()
        options.setObjectId(getCreativeIdentifier())
        UnityAds.load(getPlacementId(), options, this)
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        // NO_FILL passes only 3, INVALID_ARGUMENT keeps Unity's message with 6, and TIMEOUT passes
        // only 2. INITIALIZE_FAILED, unlisted errors and a null error all report with 0.
        if (error == UnityAds.UnityAdsLoadError.NO_FILL)
            onAdFailedToLoad(3)
        else if (error == UnityAds.UnityAdsLoadError.INVALID_ARGUMENT)
            onAdFailedToLoad(message, 6)
        else if (error == UnityAds.UnityAdsLoadError.INITIALIZE_FAILED)
            onAdFailedToLoad("Not initialized", 0)
        else if (error == UnityAds.UnityAdsLoadError.TIMEOUT)
            onAdFailedToLoad(2)
        else onAdFailedToLoad(message, 0)
    }

    override fun onUnityAdsAdLoaded(placementId: String?) {
        onAdLoaded()
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        onAdShown()
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        onAdClicked()
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun showAd(activity: Activity) {
        // A finishing activity is refused before Unity is called and is reported as a failed show.
        if (activity.isFinishing) {
            onAdFailedToShow(Error("Target activity is finishing"))
            return
        }
        val options = UnityAdsShowOptions()
        options.setObjectId(getCreativeIdentifier())
        UnityAds.show(activity, getPlacementId(), options, this)
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        // Callbacks for another placement, or with no error or no message, are dropped without any
        // report.
        if (placementId != getPlacementId() || error == null || message == null) return;

        // TIMEOUT and INTERNAL_ERROR also end without a failure report.
        if (error == UnityAds.UnityAdsShowError.TIMEOUT ||
            error == UnityAds.UnityAdsShowError.INTERNAL_ERROR
        ) return

        if (error == UnityAds.UnityAdsShowError.NO_CONNECTION)
            onAdFailedToShow(Error(message))
        else if (message.indexOf("Show Invocation Timeout") < 0)
            onAdFailedToShow(Exception(message))
    }

    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState?
    ) {
        // Completion is reported only for COMPLETED, but closed is reported for every finished
        // show, whatever its state.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) onAdCompleted()
        onAdClosed()
    }
}
