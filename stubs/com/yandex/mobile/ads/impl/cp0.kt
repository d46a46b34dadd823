// Stand-in for a Yandex Mobile Ads SDK internal class (R8 name); only the members the project's code calls.
package com.yandex.mobile.ads.impl

class cp0 {
    interface a_2 {
        fun invoke(value: Any?)
    }
}
