/*
 * Registers the Unity network with the mediation. It reports itself initialised as soon as it is
 * asked, and it builds banner and interstitial agents from the unit's identifier alone.
 */
package com.velvovik.adapters.unity

import ads.AdSize
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAd

/** The Unity network for the mediation: it makes the Unity agents for a unit's id. */
class UnityNetwork : MediationAdapter("Unity") {
    override val requiredVersion: String get() = ""
    override val versionAndVerify: String get() = ""

    override fun initMain() {
        // Reports initialisation at once with an empty message and 0, without any further setup.
        onInitialized("", 0)
    }

    /**
     * The requested size is not passed on.
     */
    override fun initBanner(info: AdapterInfo, size: AdSize): MediationBannerAd = UnityBannerAdapter(info.getIdentifier())

    override fun initInterstitial(info: AdapterInfo): MediationAgent = UnityInterstitialAdapter(info.getIdentifier())
}
