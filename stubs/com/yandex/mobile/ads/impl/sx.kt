// Stand-in for a Yandex Mobile Ads SDK internal class (R8 name); only the members the project's code calls.
package com.yandex.mobile.ads.impl

class sx {
    companion object {
        @JvmStatic fun j(target: tc.a_2, first: v90, second: ix, event: tc) {}
        @JvmStatic fun X(target: tc.a_2, value: w12, event: tc) {}
        @JvmStatic fun E(target: tc.a_2, value: String, event: tc) {}
        @JvmStatic fun W(target: tc.a_2, window: Int, position: Long, event: tc) {}
    }
}
