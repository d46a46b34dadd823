// Stand-in for an ironSource internal class (x5_2): called members only, doing nothing.
package com.ironsource

class x5_2 {
    companion object {
        @JvmStatic
        fun H(target: x5_2, value: ov?) {
        }

        @JvmStatic
        fun I(target: x5_2) {
        }
    }
}
