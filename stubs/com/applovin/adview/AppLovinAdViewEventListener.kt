// Stand-in for AppLovin's ad view event listener; only the members the project's code calls.
package com.applovin.adview

/**
 * Declares no methods in this stub, unlike AppLovin's listener, which declares the ad view's
 * full-screen and display callbacks.
 */
interface AppLovinAdViewEventListener
