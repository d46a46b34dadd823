// Stand-in for a CAS SDK internal class (R8 name), the exchange renderer's MRAID web view; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.views.webview

import android.content.Context
import android.view.ViewGroup

/** An ad web view that speaks MRAID. */
class h_2(context: Context) : e_2(context) {

    /** The MRAID side of the web view: the container's state and the layout it had before it grew. */
    class MraidInterface {
        class State {
            /** The container state: loading, default, expanded, resized or hidden. */
            @JvmField
            var c: String? = null
        }

        @JvmField
        val g = State()

        /** The layout params saved before an expand or resize, put back on close. */
        @JvmField
        var l: ViewGroup.LayoutParams? = null
    }

    private val mraidInterface = MraidInterface()

    fun getMRAIDInterface(): MraidInterface = mraidInterface
}
