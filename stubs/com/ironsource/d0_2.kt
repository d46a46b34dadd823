// Stand-in for an ironSource internal interface (d0_2): called members only, doing nothing.
package com.ironsource

interface d0_2 {
    fun a(requestBuilder: b0_2, listener: h0_2): a0_2
}
