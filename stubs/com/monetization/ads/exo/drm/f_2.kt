// Stand-in for the DRM event dispatcher of the ExoPlayer copy inside Yandex Mobile Ads (f_2, a_2): called members only, doing nothing.
package com.monetization.ads.exo.drm

class f_2 {
    class a_2 {
        companion object {
            @JvmStatic
            fun d(target: a_2, dispatcher: f_2) {
            }
        }
    }
}
