// Stand-in for AppLovin's ad view; only the members the project's code calls.
package com.applovin.adview

/**
 * A plain class in this stub, unlike AppLovin's ad view, which is an Android layout view.
 */
class AppLovinAdView
