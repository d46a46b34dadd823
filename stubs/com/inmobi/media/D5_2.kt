// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

class D5_2 {
    companion object {
        @JvmStatic fun a(target: D5_2) {}
        @JvmStatic fun c(target: D5_2, first: String, second: String) {}
        @JvmStatic fun b(target: D5_2) {}
        @JvmStatic fun c(target: D5_2) {}
        @JvmStatic fun c(target: D5_2, value: String) {}
    }
}
