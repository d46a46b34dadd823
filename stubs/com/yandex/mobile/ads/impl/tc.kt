// Stand-in for Yandex Mobile Ads' embedded player analytics listener (obfuscated tc) and its event time.
package com.yandex.mobile.ads.impl

interface tc {
    class a_2
}
