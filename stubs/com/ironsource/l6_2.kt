// Stand-in for an ironSource internal class (l6_2): called members only, doing nothing.
package com.ironsource

class l6_2 {
    companion object {
        @JvmStatic
        fun m(target: l6_2, requestBuilder: b0_2, listener: h0_2): a0_2 {
            return a0_2()
        }
    }
}
