// Stand-in for an ironSource internal class (fj): called members only, doing nothing.
package com.ironsource

import com.unity3d.ironsourceads.interstitial.InterstitialAd

class fj {
    companion object {
        @JvmStatic
        fun c(target: fj, ad: InterstitialAd) {
        }
    }
}
