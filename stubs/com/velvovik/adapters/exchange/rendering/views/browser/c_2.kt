// Stand-in for the in-app browser's controls of CAS's bundled rendering SDK (R8 name c_2): called members only, doing nothing.
package com.velvovik.adapters.exchange.rendering.views.browser

import android.view.View

class c_2(@JvmField val c: View, @JvmField val d: View) {
    @JvmField var j: Listener? = null

    class Listener(@JvmField val host: Any)
}
