// Stand-in for an AppLovin internal class (c_2): called members only, doing nothing.
package com.applovin.impl.mediation

class c_2 {
    companion object {
        @JvmStatic
        fun a(target: c_2, value: com.applovin.impl.w2_2) {
        }
    }
}
