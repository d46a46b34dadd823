/*
 * Registers the Vungle network with the mediation. It reports itself initialised at once and
 * builds only banner agents, from the unit's identifier.
 */
package com.velvovik.adapters.vungle

import ads.AdSize
import com.velvovik.mediation.AdapterInfo
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationBannerAd

/** The Vungle network for the mediation: it makes the Vungle banner for a unit's id. */
class VungleNetwork : MediationAdapter("Vungle") {
    override val requiredVersion: String get() = ""
    override val versionAndVerify: String get() = ""

    override fun initMain() {
        onInitialized("", 0)
    }

    /**
     * The size is ignored, and the second argument is always null.
     */
    override fun initBanner(info: AdapterInfo, size: AdSize): MediationBannerAd = VungleBannerAdapter(info.getIdentifier(), null)
}
