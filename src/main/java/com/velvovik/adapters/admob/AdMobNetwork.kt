/*
 * Plugs one ad network into the mediation layer: each init method wraps the unit's identifier in
 * an adapter for its ad format, and initMain reports success at once through onInitialized.
 */
package com.velvovik.adapters.admob

import ads.AdManager
import ads.AdSize
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationAdapterContract
import com.velvovik.mediation.MediationBannerAd

/**
 * The AdMob network for the mediation: it makes the AdMob agents for a unit's id. Google Mobile
 * Ads needs no start of its own here, so initialisation succeeds at once.
 */
class AdMobNetwork : MediationAdapter("AdMob") {
    override val requiredVersion: String get() = ""
    override val versionAndVerify: String get() = ""

    override fun initMain() {
        onInitialized("", 0)
    }

    /**
     * The requested size is not passed on; the banner adapter gets only the identifier.
     */
    override fun initBanner(info: AdapterInfo, size: AdSize): MediationBannerAd = BannerAdapter(info.getIdentifier())

    override fun initInterstitial(info: AdapterInfo): MediationAgent = InterstitialAdapter(info.getIdentifier())

    override fun initRewarded(info: AdapterInfo): MediationAgent = RewardedAdapter(info.getIdentifier())

    /**
     * App-open ads take the raw settings string and the manager's id instead of an AdapterInfo.
     */
    override fun initAppOpenAd(settings: String, manager: AdManager): MediationAdapterContract = AppOpenAdapter(settings, manager.managerId)
}
