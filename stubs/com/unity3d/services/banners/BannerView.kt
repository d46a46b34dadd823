// Stand-in for Unity Ads' banner view; only the members the project's code calls.
package com.unity3d.services.banners

class BannerView {
    companion object {
        @JvmStatic fun a(target: BannerView) {}
    }
}
