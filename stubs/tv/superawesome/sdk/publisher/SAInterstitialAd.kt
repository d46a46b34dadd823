// Stand-in for SuperAwesome's SAInterstitialAd: the interstitial activity, and the interstitials' shared state
// (statics under R8 names).
package tv.superawesome.sdk.publisher

import adsettings.AdSettings
import android.app.Activity
import tv.superawesome.lib.samodelspace.saad.SAAd

class SAInterstitialAd : Activity() {
    /** Where a loaded ad is handed on, and when the last one was shown. */
    class Events {
        @JvmField val f = Timing()

        fun e(ad: SAAd) {
        }
    }

    class Timing {
        @JvmField var a = 0L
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

        @JvmStatic lateinit var h: F8.b_2
        @JvmField var k: Any? = null
        @JvmField var m: Any? = null
        @JvmField var l = p_2.Orientation.ANY
    }
}
