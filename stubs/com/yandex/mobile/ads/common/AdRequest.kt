// Stand-in for Yandex's ad request; only the members the project's code calls.
package com.yandex.mobile.ads.common

class AdRequest
