// Stand-in for an AppLovin internal class (e7_2): called members only, doing nothing.
package com.applovin.impl

class e7_2 {
    companion object {
        @JvmStatic
        fun d1(target: e7_2, value: y4_2?): Any? {
            return null
        }
    }
}
