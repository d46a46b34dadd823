// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

class f1_2 {
    companion object {
        @JvmStatic fun b(target: k_2) {}
        @JvmStatic fun b(target: k_2, value: String?) {}
    }
}
