// Stand-in for an AppLovin internal class (e0_2): called members only, doing nothing.
package com.applovin.impl

class e0_2 {
    companion object {
        @JvmStatic
        fun j(target: e0_2) {
        }
    }
}
