/*
 * Holds native ad data in public mutable fields that the adapter fills, exposes part of that data
 * through the NativeAdContent properties, builds a simple vertical view from it, and destroys the
 * ad on release. The properties read the fields on each access, so values set after construction
 * are seen.
 */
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
 * A loaded AdMob native ad's content, as the adapter copies it from the ad: its texts, icon, media
 * image, star rating, whether the media is video, the media's aspect ratio and minimum height, and
 * the ad itself.
 */
internal class NativeAdContentImpl : NativeAdContent {
    /**
     * Kept so that release can destroy the ad; it is null once released.
     */
    @JvmField var ad: NativeAd? = null
    @JvmField var headlineText: String? = null
    @JvmField var bodyText: String? = null
    @JvmField var callToAction: String? = null
    @JvmField var iconDrawable: Drawable? = null
    @JvmField var iconUri: Uri? = null
    @JvmField var mediaImage: Drawable? = null
    @JvmField var mediaImageUri: Uri? = null
    @JvmField var rating: Double? = null
    @JvmField var advertiser: String? = null
    @JvmField var storeName: String? = null
    @JvmField var priceText: String? = null
    @JvmField var hasVideo = false
    @JvmField var aspectRatio = 0f
    @JvmField var adLabel: String? = null
    @JvmField var minMediaHeight = 0

    override val headline: String? get() = headlineText
    override val body: String? get() = bodyText
    override val price: String? get() = priceText
    override val store: String? get() = storeName
    override val starRating: Double? get() = rating
    override val mediaAspectRatio: Float get() = aspectRatio
    override val mediaMinHeight: Int get() = minMediaHeight

    /** The view showing this content: the ad label, headline, body, advertiser and call to action, with the icon. */
    fun createView(adapter: NativeAdapter, size: AdSize): NativeAdView? {
        // Without an adapter context no view can be built, so the caller gets null.
        val context = adapter.context ?: return null
        val view = NativeAdView(context)
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Each call appends a TextView to the column, so call order is display order: label,
        // headline, body, advertiser, call to action, then the icon; a null text leaves an empty
        // row.
        fun text(value: String?) = TextView(context).also { it.text = value; column.addView(it) }
        view.adLabelView = text(adLabel)
        view.headlineView = text(headlineText)
        view.bodyView = text(bodyText)
        view.advertiserView = text(advertiser)
        view.callToActionView = text(callToAction)
        view.iconView = ImageView(context).also { it.setImageDrawable(iconDrawable); column.addView(it) }
        // The column is the view's only child and is added once it is filled.
        view.addView(column)
        return view
    }

    /** Lets the ad go. */
    fun release() {
        // Clearing the field after destroy makes a second release do nothing.
        ad?.destroy()
        ad = null
    }
}
