// Stand-in for an AppLovin internal class (d_2): called members only, doing nothing.
package com.applovin.impl.sdk

class d_2 {
    companion object {
        @JvmStatic
        fun c(target: d_2) {
        }

        @JvmStatic
        fun d(target: d_2) {
        }
    }
}
