// Stand-in for Google Mobile Ads' native ad classes (com.google.android.gms.ads.nativead).
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.VideoOptions

class NativeAd(val responseInfo: ResponseInfo) {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }

    var headline: String? = null
    var body: String? = null
    var callToAction: String? = null
    var icon: Image? = null
    var starRating: Double? = null
    var advertiser: String? = null
    var store: String? = null
    var price: String? = null
    var mediaContent: MediaContent? = null
    var images: List<Image> = emptyList()
    var onPaidEventListener: OnPaidEventListener? = null
        private set

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        onPaidEventListener = listener
    }

    fun destroy() {}

    class Image(val drawable: Drawable?, val uri: Uri?)
}

class MediaContent(val aspectRatio: Float, val mainImage: Drawable?, private val video: Boolean) {
    fun hasVideoContent() = video
}

/**
 * Unlike the real options, every builder setter here ignores its argument, so built options carry
 * no settings.
 */
class NativeAdOptions private constructor() {
    class Builder {
        fun setVideoOptions(options: VideoOptions) = this
        fun setAdChoicesPlacement(placement: Int) = this
        fun setRequestMultipleImages(multiple: Boolean) = this
        fun build() = NativeAdOptions()
    }

    companion object {
        const val ADCHOICES_TOP_RIGHT = 1
    }
}
