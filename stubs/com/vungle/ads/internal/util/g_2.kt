// Stand-in for a Vungle internal class (g_2): called members only, doing nothing.
package com.vungle.ads.internal.util

class g_2 {
    companion object {
        @JvmStatic
        fun b(value: String, callback: (Any?, Any?) -> Unit) {
        }
    }
}
