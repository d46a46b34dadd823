// Stand-in for a Vungle executor internal class (e_2): called members only, doing nothing.
package com.vungle.ads.internal.executor

class e_2 {
    companion object {
        @JvmStatic
        fun b(target: e_2) {
        }

        @JvmStatic
        fun d(target: e_2) {
        }
    }
}
