// Stand-in for ironSource's Yandex banner adapter (R8 name); only the members the project's code calls.
package com.ironsource.adapters.yandex.banner

import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.sdk.BannerSmashListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest

class b_2 {
    companion object {
        @JvmStatic fun b(layout: IronSourceBannerLayout, listener: BannerSmashListener, adapter: b_2, view: BannerAdView, request: AdRequest) {}
    }
}
