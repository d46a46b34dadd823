// Stand-in for a Yandex Mobile Ads internal value (obfuscated w12).
package com.yandex.mobile.ads.impl

class w12
