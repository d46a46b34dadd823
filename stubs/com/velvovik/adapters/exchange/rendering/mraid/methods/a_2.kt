// Stand-in for a CAS SDK internal class (R8 name), the exchange renderer's MRAID close; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.mraid.methods

import com.velvovik.adapters.exchange.rendering.views.webview.e_2
import com.velvovik.adapters.exchange.rendering.views.webview.h_2

/** MRAID close for the web view a, whose container state b holds. */
class a_2(@JvmField val a: e_2?, @JvmField val b: h_2.MraidInterface) {

    /** Closing an expanded or resized ad takes it back to default; closing a default one hides it. */
    fun a(state: String?) {
        b.g.c = if (state == "expanded" || state == "resized") "default" else "hidden"
    }
}
