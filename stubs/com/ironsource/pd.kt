// Stand-in for an ironSource internal class (pd): called members only, doing nothing.
package com.ironsource

class pd {
    companion object {
        @JvmStatic
        fun b(target: pd?, requestBuilder: b0_2, listener: h0_2): a0_2 {
            return a0_2()
        }
    }
}
