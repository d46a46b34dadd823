// Stand-in for a Yandex Mobile Ads internal value (R8 name w12).
package com.yandex.mobile.ads.impl

class w12
