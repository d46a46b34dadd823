// Stand-in for a CAS SDK internal class (R8 name), an interstitial view; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.views.interstitial

import android.view.View

class c_2(@JvmField val b: CloseIcon) {
    class CloseIcon(@JvmField val j: View, @JvmField val k: View?) {
        @JvmField var v: Boolean = false
        @JvmField var r: Int = 0
    }
}
