// Stand-in for an AppLovin internal class (t1_2): called members only, doing nothing.
package com.applovin.impl

class t1_2 {
    companion object {
        @JvmStatic
        fun B(target: t1_2) {
        }
    }
}
