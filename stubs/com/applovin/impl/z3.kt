// Stand-in for an AppLovin internal class (z3): called members only, doing nothing.
package com.applovin.impl

class z3 {
    companion object {
        @JvmStatic
        fun a(target: z3) {
        }
    }
}
