// Stand-in for a Vungle internal class (o_2): called members only, doing nothing.
package com.vungle.ads.internal

class o_2 {
    companion object {
        @JvmStatic
        fun a(target: com.vungle.ads.y_2, value: Lazy<*>?) {
        }
    }
}
