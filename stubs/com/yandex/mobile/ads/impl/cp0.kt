// Stand-in for Yandex Mobile Ads' internal listener set (obfuscated cp0): its per-listener event.
package com.yandex.mobile.ads.impl

class cp0 {
    interface a_2 {
        fun invoke(elem: Any?)
    }
}
