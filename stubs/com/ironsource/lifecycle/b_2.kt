// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource.lifecycle

class b_2 {
    companion object {
        @JvmStatic fun a(target: b_2) {}
        @JvmStatic fun c(target: b_2) {}
        @JvmStatic fun d(target: b_2) {}
    }
}
