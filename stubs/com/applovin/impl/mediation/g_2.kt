// Stand-in for an AppLovin internal class (g_2): called members only, doing nothing.
package com.applovin.impl.mediation

class g_2 {
    companion object {
        @JvmStatic
        fun k(target: g_2) {
        }

        @JvmStatic
        fun r(target: g_2, activity: android.app.Activity) {
        }
    }
}
