// Stand-in for a Yandex Mobile Ads internal value (R8 name kl0).
package com.yandex.mobile.ads.impl

class kl0
