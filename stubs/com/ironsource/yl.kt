// Stand-in for an ironSource internal class (yl): called members only, doing nothing.
package com.ironsource

class yl {
    companion object {
        @JvmStatic
        fun a(target: yl, value: String) {
        }
    }
}
