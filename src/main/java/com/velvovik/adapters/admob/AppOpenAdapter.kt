/*
 * Holds one AdMob app open ad for a placement and starts its load. It keeps the PendingLoad so
 * that AppOpenLoadCallback can report the outcome and then clear it.
 */
package com.velvovik.adapters.admob

import ads.AdType
import android.content.Context
import com.velvovik.mediation.MediationAdapterBase
import com.velvovik.mediation.MediationAdapterContract
import com.google.android.gms.ads.appopen.AppOpenAd
import launch.PendingLoad

internal class AppOpenAdapter(
    placementId: String, unitId: String
) : MediationAdapterBase(placementId, unitId), MediationAdapterContract {

    var appOpenAd: AppOpenAd? = null
    override var cpm: Double = 0.0

    override val adType: AdType
        get() = AdType.AppOpen

    var loadCallback: PendingLoad? = null

    fun loadAd(context: Context, callback: PendingLoad) {
        // Stored before the load starts because the callback reads it; a second call overwrites
        // the earlier pending load.
        loadCallback = callback
        AppOpenAd.load(
            context,
            placementId,
            AdMobUtils.createRequest(this).build(),
            AppOpenLoadCallback(this)
        )
    }
}
