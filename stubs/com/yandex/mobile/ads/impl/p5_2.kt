// Stand-in for a Yandex Mobile Ads internal callback holder (R8 name p5_2).
package com.yandex.mobile.ads.impl

class p5_2 {
    interface a_2 {
        fun a()
    }
}
