// Stand-in for a CAS SDK internal class (R8 name), a creative model; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.models

class g_2(@JvmField val c: Tracker) : a_2() {
    fun interface Tracker {
        fun a(event: i_2)
    }
}
