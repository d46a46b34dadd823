// Stand-in for an ironSource internal class (dj): called members only, doing nothing.
package com.ironsource

class dj {
    companion object {
        @JvmStatic
        fun b(target: dj, value: rj) {
        }
    }
}
