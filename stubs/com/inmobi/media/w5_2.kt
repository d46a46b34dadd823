// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

import android.content.Context

class w5_2 {
    companion object {
        @JvmStatic fun a(target: w5_2, ad: ya, context: Context) {}
        @JvmStatic fun b(target: w5_2) {}
        @JvmStatic fun c(target: w5_2) {}
        @JvmStatic fun d(target: w5_2) {}
        @JvmStatic fun a(target: w5_2, value: s0_2) {}
    }
}
