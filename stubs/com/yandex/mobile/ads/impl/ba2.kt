// Stand-in for a Yandex Mobile Ads internal class (ba2, a_2): called members only, doing nothing.
package com.yandex.mobile.ads.impl

class ba2 {
    class a_2 {
        companion object {
            @JvmStatic
            fun d(target: a_2, value: ex) {
            }
        }
    }
}
