// Stand-in for AppLovin's full screen ad screen; only the members the project's code calls.
package com.applovin.adview

/**
 * Not an Activity in this stub, unlike AppLovin's full-screen ad screen, which extends Activity.
 */
open class AppLovinFullscreenActivity {
    companion object {
        @JvmStatic fun a(target: AppLovinFullscreenActivity) {}
    }
}
