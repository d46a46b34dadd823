// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the members the project's AdMob adapters call.
// A load answers on the main thread: loaded for a non-blank unit id, failed with ERROR_CODE_INVALID_REQUEST for a blank one.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout

internal fun postMain(task: () -> Unit) {
    Handler(Looper.getMainLooper()).post(task)
}

class ResponseInfo(val responseId: String?)

/**
 * The real SDK's response id comes from its server; here it is the unit id and uptime, for example
 * "a:5000".
 */
internal fun responseFor(adUnitId: String?) = ResponseInfo("$adUnitId:${SystemClock.uptimeMillis()}")

open class AdError(val code: Int, val message: String, domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        @JvmStatic
        fun invalidRequest(adUnitId: String?) =
            LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id: '$adUnitId'", "com.google.android.gms.ads")
    }
}

open class AdRequest protected constructor() {
    companion object {
        const val ERROR_CODE_INVALID_REQUEST = 1
        const val ERROR_CODE_NETWORK_ERROR = 2
        const val ERROR_CODE_NO_FILL = 3
        const val ERROR_CODE_APP_ID_MISSING = 8
        const val ERROR_CODE_REQUEST_ID_MISMATCH = 10
        const val ERROR_CODE_INVALID_AD_STRING = 11
        const val ERROR_CODE_MEDIATION_NO_FILL = 9
    }
}

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long) {
    object PrecisionType {
        const val UNKNOWN = 0
        const val PRECISE = 3
    }
}

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: com.google.android.gms.ads.rewarded.RewardItem)
}

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}

    companion object {
        const val ERROR_CODE_AD_REUSED = 1
        const val ERROR_CODE_NOT_READY = 2
        const val ERROR_CODE_APP_NOT_FOREGROUND = 3
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LEADERBOARD = AdSize(728, 90)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)

        /**
         * The real size takes its height from the device screen; here context is ignored, and a
         * width of 728 or more gives 90 while a smaller one gives 50.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, if (width >= 728) 90 else 50)

        /**
         * Here maxHeight is the height itself, unlike the real SDK, which sets the inline height
         * at load.
         */
        @JvmStatic
        fun getInlineAdaptiveBannerAdSize(width: Int, maxHeight: Int) = AdSize(width, maxHeight)
    }
}

/** A banner view: loadAd answers through adListener. */
open class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var onPaidEventListener: OnPaidEventListener? = null
    var responseInfo: ResponseInfo? = null
    private var adSize: AdSize? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    /**
     * Unlike the real SDK, nothing is fetched: the request is ignored and only the unit id and
     * size decide.
     */
    fun loadAd(request: AdRequest) {
        postMain {
            val listener = adListener ?: return@postMain
            if (adUnitId.isNullOrBlank() || adSize == null) listener.onAdFailedToLoad(LoadAdError.invalidRequest(adUnitId))
            else {
                responseInfo = responseFor(adUnitId)
                listener.onAdLoaded()
            }
        }
    }

    fun pause() {}
    fun resume() {}
    fun destroy() {
        adListener = null
    }
}

class VideoOptions private constructor(startMuted: Boolean) {
    class Builder {
        private var muted = true
        fun setStartMuted(muted: Boolean) = apply { this.muted = muted }
        fun build() = VideoOptions(muted)
    }
}

/** Loads a native ad: answers forNativeAd's listener or the ad listener. */
class AdLoader private constructor(
    private val context: Context,
    private val adUnitId: String,
    private val nativeListener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    fun loadAd(request: AdRequest) {
        postMain {
            if (adUnitId.isBlank()) adListener?.onAdFailedToLoad(LoadAdError.invalidRequest(adUnitId))
            else nativeListener?.onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd(responseFor(adUnitId)))
        }
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var nativeListener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null
        fun withNativeAdOptions(options: com.google.android.gms.ads.nativead.NativeAdOptions) = this
        fun forNativeAd(listener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener) =
            apply { nativeListener = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(context, adUnitId, nativeListener, adListener)
    }
}

/** A loaded full-screen ad: show reports shown and impression through its callback. */
abstract class FullScreenAd(val responseInfo: ResponseInfo) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    var shown = false

    /**
     * Unlike the real SDK, the activity is ignored and no dismissal or paid event ever follows.
     */
    protected fun present(activity: Activity) {
        val callback = fullScreenContentCallback
        if (shown) {
            callback?.onAdFailedToShowFullScreenContent(
                AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown.", "com.google.android.gms.ads")
            )
            return
        }
        shown = true
        callback?.onAdShowedFullScreenContent()
        callback?.onAdImpression()
    }
}
