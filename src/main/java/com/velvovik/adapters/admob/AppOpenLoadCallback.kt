/*
 * Receives the app open load result for an AppOpenAdapter. On success it stores the ad and
 * notifies the pending load; on failure it clears the ad and may let the host activity continue.
 * In both cases the adapter's loadCallback is cleared afterwards, so each PendingLoad gets at most
 * one result.
 */
package com.velvovik.adapters.admob

import android.util.Log
import com.velvovik.internal.content.ContentUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

internal class AppOpenLoadCallback(
    private val adapter: AppOpenAdapter,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        adapter.appOpenAd = appOpenAd
        adapter.setCreativeIdentifier(appOpenAd.responseInfo.responseId)
        // Exceptions thrown by the listener are logged and swallowed, so the callback below is
        // still cleared.
        try {
            adapter.loadCallback?.onLoaded()
        } catch (e: Throwable) {
            Log.e("CAS", "App Open Ad exception on loaded", e)
        }
        adapter.loadCallback = null
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        adapter.appOpenAd = null
        val loadCallback = adapter.loadCallback
        if (loadCallback != null) try {
            // Maps the AdMob load error code to the SDK error code
            val errorCode = when (error.code) {
                // Invalid request and the configuration errors map to 6, network errors to 2, and
                // both no-fill kinds to 3, the same mapping as AdMobUtils.handleLoadError.
                AdRequest.ERROR_CODE_INVALID_REQUEST -> 6
                AdRequest.ERROR_CODE_NETWORK_ERROR -> 2
                AdRequest.ERROR_CODE_NO_FILL -> 3
                AdRequest.ERROR_CODE_APP_ID_MISSING,
                AdRequest.ERROR_CODE_REQUEST_ID_MISMATCH,
                AdRequest.ERROR_CODE_INVALID_AD_STRING -> 6
                AdRequest.ERROR_CODE_MEDIATION_NO_FILL -> 3
                else -> 0
            }
            Log.e("max", "App Open Ad failed to load: ${ContentUtils.getErrorMessage(errorCode)}")
            // The pending load's activity must be the main activity; any other type throws
            // ClassCastException, which the catch below logs.
            val activity = loadCallback.activity as qxtrss_qxtrss_MainActivity
            // Continue only once, and only if nothing else has already moved on
            if (!activity.hasNavigated && !activity.hasPendingIntent && !activity.isReady) {
                activity.isReady = true
                loadCallback.onContinue.invoke()
            }
        } catch (e: Throwable) {
            Log.e("CAS", "App Open Ad exception on loaded", e)
        }
        adapter.loadCallback = null
    }
}
