package com.velvovik.adapters.admob

import ads.AdSize
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.velvovik.sdk.nativead.NativeAdContent
import com.velvovik.sdk.nativead.NativeAdView

/**
 * A loaded AdMob native ad's content, as the adapter copies it from the ad: a headline, b body,
 * c call to action, d/e icon, f/g media image, h star rating, i advertiser, j store, k price,
 * l whether the media is video, m media aspect ratio, n ad label, p media minimum height, q the ad.
 */
internal class NativeAdContentImpl : NativeAdContent {
    @JvmField var q: NativeAd? = null
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Drawable? = null
    @JvmField var e: Uri? = null
    @JvmField var f: Drawable? = null
    @JvmField var g: Uri? = null
    @JvmField var h: Double? = null
    @JvmField var i: String? = null
    @JvmField var j: String? = null
    @JvmField var k: String? = null
    @JvmField var l = false
    @JvmField var m = 0f
    @JvmField var n: String? = null
    @JvmField var p = 0

    override val headline: String? get() = a
    override val body: String? get() = b
    override val price: String? get() = k
    override val store: String? get() = j
    override val starRating: Double? get() = h
    override val mediaAspectRatio: Float get() = m
    override val mediaMinHeight: Int get() = p

    /** The view showing this content: the ad label, headline, body, advertiser and call to action, with the icon. */
    fun createView(adapter: NativeAdapter, size: AdSize): NativeAdView? {
        val context = adapter.context ?: return null
        val view = NativeAdView(context)
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        fun text(value: String?) = TextView(context).also { it.text = value; column.addView(it) }
        view.adLabelView = text(n)
        view.headlineView = text(a)
        view.bodyView = text(b)
        view.advertiserView = text(i)
        view.callToActionView = text(c)
        view.iconView = ImageView(context).also { it.setImageDrawable(d); column.addView(it) }
        view.addView(column)
        return view
    }

    /** Lets the ad go. */
    fun release() {
        q?.destroy()
        q = null
    }
}
