// Stand-in for a Yandex Mobile Ads internal value (f31): called members only, doing nothing.
package com.yandex.mobile.ads.impl

class f31
