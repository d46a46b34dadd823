// Stand-in for a Yandex Mobile Ads internal value (p3_2): called members only.
package com.yandex.mobile.ads.impl

class p3_2
