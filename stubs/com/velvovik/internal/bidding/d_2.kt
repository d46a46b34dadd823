// Stand-in for a CAS SDK internal class (R8 name), a bidding manager; only the members the project's code calls.
package com.velvovik.internal.bidding

class d_2(@JvmField val d: Listener) {
    fun b(): String = ""

    fun interface Listener {
        fun p()
    }
}
