// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

import android.content.Context

class xr {
    companion object {
        @JvmStatic fun c(target: sr) {}
        @JvmStatic fun h(context: Context, first: qr, second: rr, other: Context) {}
        @JvmStatic fun e(target: qr, value: mr) { }
    }
}
