// Stand-in for Vungle's native ad; only the members the project's code calls.
package com.vungle.ads

/**
 * Values come straight in through this constructor, while Vungle's NativeAd takes a context and a
 * placement id and gets them from the ad it loads.
 */
class NativeAd(
    val adTitle: String,
    val adBodyText: String,
    val adCallToActionText: String,
    val adStarRating: Double?,
    val adSponsoredText: String,
    val appIcon: String
)
