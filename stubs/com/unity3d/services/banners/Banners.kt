// Stand-in for Unity Ads' banner API (com.unity3d.services.banners): a banner view that loads through its listener.
// A load answers on the main thread: loaded for a non-blank placement, NO_FILL for a blank one.
package com.unity3d.services.banners

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.unity3d.ads.UnityAdsLoadOptions

enum class BannerErrorCode { NO_FILL }

class BannerErrorInfo(@JvmField val errorMessage: String, @JvmField val errorCode: BannerErrorCode)

class UnityBannerSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val standard = UnityBannerSize(320, 50)
        @JvmField val leaderboard = UnityBannerSize(728, 90)
    }
}

class BannerView(activity: Activity, val placementId: String, val size: UnityBannerSize) : FrameLayout(activity) {
    private var listener: IListener? = null

    fun setListener(listener: IListener?) {
        this.listener = listener
    }

    fun load(options: UnityAdsLoadOptions) {
        Handler(Looper.getMainLooper()).post {
            val listener = listener ?: return@post
            if (placementId.isBlank()) listener.onBannerFailedToLoad(this, BannerErrorInfo("No fill for an empty placement", BannerErrorCode.NO_FILL))
            else listener.onBannerLoaded(this)
        }
    }

    /**
     * Only the listener is cleared here, while Unity Ads' destroy also releases the banner's
     * content.
     */
    fun destroy() {
        listener = null
    }

    companion object {
        @JvmStatic fun a(target: BannerView) {}
    }

    interface IListener {
        fun onBannerLoaded(view: BannerView)
        fun onBannerClick(view: BannerView)
        fun onBannerFailedToLoad(view: BannerView, info: BannerErrorInfo?)
        fun onBannerLeftApplication(view: BannerView)
    }
}
