// Stand-in for an AppLovin internal class (q_2): called members only, doing nothing.
package com.applovin.impl.sdk

class q_2 {
    companion object {
        @JvmStatic
        fun c(target: q_2, value: String?) {
        }
    }
}
