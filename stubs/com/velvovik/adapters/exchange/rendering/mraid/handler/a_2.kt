// Stand-in for the MRAID fetch-properties handler of CAS's bundled rendering SDK (a_2) and its listener a_3: called members only, doing nothing.
package com.velvovik.adapters.exchange.rendering.mraid.handler

class a_2(@JvmField val a: a_3) {
    interface a_3 {
        fun a(value: String?)

        fun a(error: Exception)
    }
}
