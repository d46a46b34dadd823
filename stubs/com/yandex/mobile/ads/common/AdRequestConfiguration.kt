// Stand-in for Yandex Mobile Ads' ad request configuration: called members only, doing nothing.
package com.yandex.mobile.ads.common

class AdRequestConfiguration
