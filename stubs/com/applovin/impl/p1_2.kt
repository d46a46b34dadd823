// Stand-in for an AppLovin internal class (p1_2): called members only, doing nothing.
package com.applovin.impl

class p1_2 {
    companion object {
        @JvmStatic
        fun a(target: p1_2, value: String?) {
        }
    }
}
