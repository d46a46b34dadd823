/*
 * Helpers shared by the AdMob adapters here. They build the ad request with privacy extras, report
 * paid revenue, map AdMob load error codes to SDK codes, and detect placement ids that contain a
 * slash.
 */
package com.velvovik.adapters.admob

import android.os.Bundle
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationAdapterBase
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

internal object AdMobUtils {

    fun createRequest(adapter: MediationAdapterBase): AdManagerAdRequest.Builder {
        val builder = AdManagerAdRequest.Builder()
        // Capacity two matches the two possible keys. The bundle is attached only when at least
        // one key is set, so a consenting user with no do-not-sell flag sends a plain request.
        val extras = Bundle(2)
        // Only an explicit false consent sets npa, so an unknown (null) consent leaves it unset;
        // likewise only an explicit true sets rdp.
        if (adapter.privacySettings.getUserConsent("AdMob") == false) extras.putString("npa", "1")
        if (adapter.privacySettings.getDoNotSell("AdMob") == true) extras.putInt("rdp", 1)
        if (extras.size() > 0) builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        // The request times out after 15 seconds.
        builder.setHttpTimeoutMillis(15000)
        return builder
    }

    fun reportPaidEvent(adapter: MediationAgent, value: AdValue) {
        // Revenue is reported with a value only in USD with a known precision. For example,
        // 1,500,000 micros at PRECISE reports 1.5 with accuracy 1, and at ESTIMATED reports 1.5
        // with accuracy 0; any other currency reports no value.
        if (value.currencyCode == "USD" && value.precisionType != AdValue.PrecisionType.UNKNOWN) {
            val accuracy = if (value.precisionType == AdValue.PrecisionType.PRECISE) 1 else 0
            adapter.onAdRevenuePaid(value.valueMicros / 1e6, accuracy)
        } else {
            adapter.onAdRevenuePaid()
        }
    }

    // Maps the AdMob load error code to the SDK error code
    fun handleLoadError(adapter: MediationAgent, e: LoadAdError) {
        when (e.code) {
            AdRequest.ERROR_CODE_NETWORK_ERROR -> adapter.onAdFailedToLoad(2)
            AdRequest.ERROR_CODE_NO_FILL -> adapter.onAdFailedToLoad(3)
            AdRequest.ERROR_CODE_MEDIATION_NO_FILL -> adapter.onAdFailedToLoad(3)
            // Request-configuration errors pass the AdMob message along with code 6, while network
            // and no-fill errors pass only the code.
            AdRequest.ERROR_CODE_INVALID_REQUEST,
            AdRequest.ERROR_CODE_APP_ID_MISSING,
            AdRequest.ERROR_CODE_REQUEST_ID_MISMATCH,
            AdRequest.ERROR_CODE_INVALID_AD_STRING -> adapter.onAdFailedToLoad(
                e.message,
                6
            )
            else -> adapter.onAdFailedToLoad(e.message, 0)
        }
    }

    /**
     * FullScreenEventListener uses this to report revenue on dismissal, and NativeAdapter uses it
     * to decide whether to wait for payments.
     */
    fun isSlashPlacement(adapter: MediationAgent): Boolean {
        return adapter.placementId.contains('/')
    }

}
