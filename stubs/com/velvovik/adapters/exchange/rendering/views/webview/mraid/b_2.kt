// Stand-in for a CAS SDK internal class (R8 name), an MRAID web view; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.views.webview.mraid

class b_2(@JvmField val d: Bridge) {
    fun g() {}

    interface Bridge {
        val d: State

        fun f(state: String)

        fun e(script: String)
    }

    class State {
        @JvmField var c: String? = null
    }
}
