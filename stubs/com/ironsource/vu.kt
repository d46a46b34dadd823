// Stand-in for an ironSource internal class (vu): called members only, doing nothing.
package com.ironsource

class vu {
    companion object {
        @JvmStatic
        fun i(target: vu) {
        }

        @JvmStatic
        fun j(target: vu, values: Array<gp?>) {
        }
    }
}
