// Stand-in for a Yandex Mobile Ads internal class (qj0): called members only, doing nothing.
package com.yandex.mobile.ads.impl

class qj0 {
    companion object {
        @JvmStatic
        fun i(set: java.util.HashSet<*>, value: kl0) {
        }

        @JvmStatic
        fun j(set: java.util.HashSet<*>, value: kl0) {
        }
    }
}
