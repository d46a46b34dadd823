// Stand-in for a Yandex Mobile Ads SDK internal class (R8 name); only the members the project's code calls.
package com.yandex.mobile.ads.impl

class jm1 {
    interface b_2 {
        fun a(jm: jm1, i: Int)
    }
}
