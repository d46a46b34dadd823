// Stand-in for a Vungle presenter internal class (e_2): called members only, doing nothing.
package com.vungle.ads.internal.presenter

class e_2 {
    companion object {
        @JvmStatic
        fun b(target: e_2) {
        }
    }
}
