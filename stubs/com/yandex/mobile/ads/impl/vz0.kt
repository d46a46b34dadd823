// Stand-in for a Yandex Mobile Ads SDK internal class (R8 name); only the members the project's code calls.
package com.yandex.mobile.ads.impl

import android.content.Context

class vz0 {
    class a_2

    companion object {
        @JvmStatic fun b(context: Context, first: xr0, listener: a_2, target: vz0) {}
    }
}
