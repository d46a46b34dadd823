// Stand-in for a Vungle SDK internal class (R8 name); only the members the project's code calls.
package com.vungle.ads

class x_2 {
    object a {
        @JvmStatic fun d(target: x_2) {}

        @JvmStatic fun g(target: x_2) {}
        @JvmStatic fun f(target: x_2) {}
        @JvmStatic fun b(target: x_2, value: w0_2) { }
        @JvmStatic fun c(target: x_2) { }
        @JvmStatic fun e(target: x_2) { }
    }
}
