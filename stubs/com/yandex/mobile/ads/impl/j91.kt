// Stand-in for a Yandex Mobile Ads internal class (j91) and its value b_2: called members only, doing
// nothing.
package com.yandex.mobile.ads.impl

class j91 {
    class b_2

    companion object {
        @JvmStatic
        fun a(target: j91, value: b_2) {
        }
    }
}
