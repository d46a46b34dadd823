// Stand-in for an AppLovin internal class (j_2): called members only, doing nothing.
package com.applovin.impl.sdk

class j_2 {
    companion object {
        @JvmStatic
        fun g(target: j_2) {
        }

        @JvmStatic
        fun l(target: j_2) {
        }

        @JvmStatic
        fun b(target: j_2, value: String) {
        }

        @JvmStatic
        fun n(target: j_2, value: String?) {
        }

        @JvmStatic
        fun o(target: j_2) {
        }
    }
}
