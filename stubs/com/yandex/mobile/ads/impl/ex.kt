// Stand-in for a Yandex Mobile Ads internal value (ex): called members only, doing nothing.
package com.yandex.mobile.ads.impl

class ex
