// Stand-in for an ironSource internal class (hu): called members only, doing nothing.
package com.ironsource

class hu {
    companion object {
        @JvmStatic
        fun c(activity: com.ironsource.mediationsdk.testSuite.TestSuiteActivity, view: com.unity3d.mediation.banner.LevelPlayBannerAdView) {
        }
    }
}
