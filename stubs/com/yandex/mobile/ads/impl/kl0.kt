// Stand-in for a Yandex Mobile Ads internal value (obfuscated kl0).
package com.yandex.mobile.ads.impl

class kl0
