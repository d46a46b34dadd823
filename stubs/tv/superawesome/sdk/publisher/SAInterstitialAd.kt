// Stand-in for SuperAwesome's SAInterstitialAd: the interstitials' shared state (obfuscated statics).
package tv.superawesome.sdk.publisher

import adsettings.AdSettings
import tv.superawesome.lib.samodelspace.saad.SAAd

class SAInterstitialAd {
    /** Where a loaded ad is handed on. */
    class Events {
        fun e(ad: SAAd) {
        }
    }

    companion object {
        @JvmField
        var g: AdSettings.Config = AdSettings.Config()

        /** The loaded ads by placement id. */
        @JvmField
        val i = HashMap<Int, Any>()

        @JvmField
        var j: h_2? = null

        @JvmField
        val n = Events()
    }
}
