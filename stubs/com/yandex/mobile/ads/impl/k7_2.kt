// Stand-in for a Yandex Mobile Ads internal value (k7_2): called members only, doing nothing.
package com.yandex.mobile.ads.impl

class k7_2
