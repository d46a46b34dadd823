// Stand-in for SuperAwesome's publisher SDK (tv.superawesome.sdk.publisher), under the names the project uses:
// h_2 = the ad listener, f_2 = the banner view (SABannerAd), a_2 = the SDK's start (AwesomeAds),
// p_2 = the video ad's shared state (SAVideoAd), i_2 / n_2 = the interstitial / video load answers.
// A load answers on the main thread: a positive placement id loads an image (interstitial, banner) or video creative,
// any other id fails to load.
package tv.superawesome.sdk.publisher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import tv.superawesome.lib.samodelspace.saad.SAAd
import tv.superawesome.lib.samodelspace.saad.SACreative
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat

object a_2 {
    @JvmStatic
    fun b(application: Application) {}
}

/** The banner view: c(activity) shows the loaded ad, a() closes it. */
class f_2(activity: Activity) : FrameLayout(activity) {
    // The viewable-check counter t: a counts viewable checks, b holds the ad's tracking.
    @JvmField val t = Ticker()
    @JvmField var m = false
    @JvmField var n = false
    @JvmField var o = false
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField val g = F8.b_2(activity)
    var listener: h_2? = null
        private set
    var loadedAd: SAAd? = null

    class Ticker {
        @JvmField var a = 0
        @JvmField var b: Holder? = null
    }

    class Holder(@JvmField val trackingContext: Any)

    fun setListener(listener: h_2) {
        this.listener = listener
    }

    /**
     * This stub drops the flag, while SuperAwesome's banner keeps it and asks for test ads once it
     * is set.
     */
    fun setTestMode(enabled: Boolean) {}

    /**
     * This stub drops the choice, while SuperAwesome's banner uses it to pick a transparent or a
     * coloured background.
     */
    fun setColor(transparent: Boolean) {}

    fun c(activity: Activity) {
        val ad = loadedAd ?: return run { listener?.f(id, g_2.adFailedToShow) }
        listener?.f(ad.placementId, g_2.adShown)
    }

    fun a() {
        loadedAd = null
        n = false
    }
}

/** The video ad's shared state: c the ads by placement, d the listener, the play settings, a() a request, b() a play. */
object p_2 {
    @JvmField val c = HashMap<Int, Any>()
    @JvmField var d: h_2? = null
    @JvmField var e = false
    @JvmField var j = Orientation.ANY
    @JvmField var g = false
    @JvmField var m = false
    @JvmField var h = false
    @JvmField var l = false
    @JvmField val f = PlaybackMode()

    enum class Orientation { ANY }

    class PlaybackMode {
        fun b(): Int = 0
    }

    @JvmStatic
    fun a(activity: Activity) = F8.b_2(activity)

    /** Plays the loaded video of the placement: shown, or failed to show without one. */
    @JvmStatic
    fun b(activity: Activity, id: Int) {
        val listener = d
        if (c.remove(id) is SAAd) listener?.f(id, g_2.adShown) else listener?.f(id, g_2.adFailedToShow)
    }
}

/** The interstitial's load answer. */
class i_2(private val context: p8.c_2, private val id: Int) : Runnable {
    override fun run() {
        if (id > 0) {
            SAInterstitialAd.i[id] = SAAd(id, SACreative(id, SACreativeFormat.image))
            SAInterstitialAd.j?.f(id, g_2.adLoaded)
        } else {
            SAInterstitialAd.i.remove(id)
            SAInterstitialAd.j?.f(id, g_2.adFailedToLoad)
        }
    }
}

/** The video's load answer. */
class n_2(private val request: F8.b_2, private val context: p8.c_2, private val id: Int) : Runnable {
    override fun run() {
        if (id > 0) {
            p_2.c[id] = SAAd(id, SACreative(id, SACreativeFormat.video))
            p_2.d?.f(id, g_2.adLoaded)
        } else {
            p_2.c.remove(id)
            p_2.d?.f(id, g_2.adFailedToLoad)
        }
    }
}
