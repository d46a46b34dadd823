/*
 * Registers a network whose agents need a numeric placement: initMain reports success at once, and
 * the banner and interstitial factories convert the unit identifier to a number.
 */
package com.velvovik.adapters.awesome

import ads.AdSize
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAd

/** The SuperAwesome network for the mediation: it makes the SuperAwesome agents for a unit's id. */
class SuperAwesomeNetwork : MediationAdapter("SuperAwesome") {
    override val requiredVersion: String get() = ""
    override val versionAndVerify: String get() = ""

    override fun initMain() {
        onInitialized("", 0)
    }

    /**
     * toInt throws NumberFormatException when the identifier is not a decimal integer, such as
     * "abc".
     */
    override fun initBanner(info: AdapterInfo, size: AdSize): MediationBannerAd = SuperAwesomeBannerAd(info.getIdentifier().toInt())

    override fun initInterstitial(info: AdapterInfo): MediationAgent = SuperAwesomeFullscreenAd(info.getIdentifier().toInt(), false, false)
}
