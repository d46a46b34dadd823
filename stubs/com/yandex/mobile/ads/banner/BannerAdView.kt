// Stand-in for Yandex's banner view; only the members the project's code calls.
package com.yandex.mobile.ads.banner

class BannerAdView
