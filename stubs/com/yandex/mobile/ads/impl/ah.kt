// Stand-in for a Yandex Mobile Ads SDK internal class (R8 name); only the members the project's code calls.
package com.yandex.mobile.ads.impl

class ah {
    class a_2 {
        companion object {
            @JvmStatic fun g(target: a_2, first: v90, second: ix) {}
            @JvmStatic fun d(target: a_2, error: Exception?) {}
        }
    }
}
