// Stand-in for Google Mobile Ads' native ad classes (com.google.android.gms.ads.nativead).
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.VideoOptions

class NativeAd(val responseInfo: ResponseInfo) {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}

class NativeAdOptions private constructor() {
    class Builder {
        fun setVideoOptions(options: VideoOptions) = this
        fun setAdChoicesPlacement(placement: Int) = this
        fun setRequestMultipleImages(multiple: Boolean) = this
        fun build() = NativeAdOptions()
    }

    companion object {
        const val ADCHOICES_TOP_LEFT = 0
        const val ADCHOICES_TOP_RIGHT = 1
    }
}
