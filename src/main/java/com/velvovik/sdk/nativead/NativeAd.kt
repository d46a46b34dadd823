/*
 * Declares what a loaded native ad provides and the view it is shown in. The view's parts are
 * nullable slots, and the three view types at the end add nothing to their platform base classes.
 */
package com.velvovik.sdk.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/** A loaded native ad's content. */
interface NativeAdContent {
    val headline: String?
    val body: String?
    val price: String?
    val store: String?
    val starRating: Double?
    val mediaAspectRatio: Float
    /** Below this height (dp) a template shows no media. */
    val mediaMinHeight: Int
}

/** The view a native ad is shown in, with the parts the ad fills. */
open class NativeAdView(context: Context) : FrameLayout(context) {
    /**
     * Each slot stays null until it is assigned; this class never fills any of them itself.
     */
    var adChoicesView: CASChoicesView? = null
    var headlineView: TextView? = null
    var bodyView: TextView? = null
    var callToActionView: TextView? = null
    var priceView: TextView? = null
    var adLabelView: TextView? = null
    var advertiserView: TextView? = null
    var storeView: TextView? = null
    var iconView: ImageView? = null
    var mediaView: CASMediaView? = null
    var starRatingView: CASStarRatingView? = null
    var reviewCountView: TextView? = null
}

class CASChoicesView(context: Context) : FrameLayout(context)

class CASMediaView(context: Context) : FrameLayout(context)

class CASStarRatingView(context: Context) : View(context)
