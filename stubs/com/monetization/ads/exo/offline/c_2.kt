// Stand-in for the Yandex SDK's bundled ExoPlayer download manager (R8 name); only the members the project's code calls.
package com.monetization.ads.exo.offline

import com.yandex.mobile.ads.impl.jm1

class c_2 {
    companion object {
        @JvmStatic fun a(target: c_2, requirements: jm1, state: Int) {}
    }
}
