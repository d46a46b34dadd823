// Stand-in for an AppLovin internal class (t5_2): called members only, doing nothing.
package com.applovin.impl

class t5_2 {
    companion object {
        @JvmStatic
        fun e(target: t5_2) {
        }
    }
}
