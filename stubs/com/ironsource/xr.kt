// Stand-in for an ironSource internal class (xr): called members only, doing nothing.
package com.ironsource

class xr {
    companion object {
        @JvmStatic
        fun e(target: qr, value: mr) {
        }
    }
}
