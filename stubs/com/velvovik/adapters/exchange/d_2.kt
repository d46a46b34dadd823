// Stand-in for a CAS SDK internal class (R8 name), its log; only the members the project's code calls.
package com.velvovik.adapters.exchange

class d_2 {
    companion object {
        @JvmStatic fun a(level: Int, tag: String, message: String) {}

        @JvmStatic fun b(tag: String, message: String) {}
    }
}
