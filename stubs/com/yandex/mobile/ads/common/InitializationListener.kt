// Stand-in for Yandex Mobile Ads' initialization listener: called members only, doing nothing.
package com.yandex.mobile.ads.common

interface InitializationListener {
    fun onInitializationCompleted()
}
