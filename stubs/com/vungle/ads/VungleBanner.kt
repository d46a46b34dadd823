// Stand-in for Liftoff Vungle's banner API (com.vungle.ads), under the names the project's adapter uses:
// u_2 = banner ad listener, u0_2 = banner size, v0_2 = banner view, v_2 = base ad, w0_2 = error.
// A load answers on the main thread: loaded for a non-blank placement, an invalid-placement error for a blank one.
package com.vungle.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

interface u_2 {
    fun onAdLoaded(baseAd: v_2)
    fun onAdFailedToLoad(baseAd: v_2, adError: w0_2)
    fun onAdFailedToPlay(baseAd: v_2, adError: w0_2)
    fun onAdImpression(baseAd: v_2)
    fun onAdEnd(baseAd: v_2)
    fun onAdClicked(baseAd: v_2)
    fun onAdStart(baseAd: v_2)
    fun onAdLeftApplication(baseAd: v_2)
}

enum class u0_2(val width: Int, val height: Int) {
    BANNER(320, 50),
    BANNER_LEADERBOARD(728, 90),
    MREC(300, 250)
}

interface v_2 {
    fun getCreativeId(): String?
}

class v0_2(context: Context, val placementId: String, val adSize: u0_2) : FrameLayout(context), v_2 {
    private var listener: u_2? = null
    private var creativeId: String? = null

    fun setAdListener(listener: u_2?) {
        this.listener = listener
    }

    override fun getCreativeId(): String? = creativeId

    fun load(adMarkup: String?) {
        Handler(Looper.getMainLooper()).post {
            val listener = listener ?: return@post
            if (placementId.isBlank()) {
                listener.onAdFailedToLoad(this, w0_2(w0_2.INVALID_PLACEMENT_ID, "Placement id is empty"))
                return@post
            }
            // In this stub the creative id becomes the markup, or the placement id when there is
            // no markup, while Vungle's SDK takes it from the ad its servers send.
            creativeId = adMarkup ?: placementId
            listener.onAdLoaded(this)
        }
    }

    fun finishAd() {}
}
