// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

class P_2 {
    companion object {
        @JvmStatic fun b(target: d_2) {}
        @JvmStatic fun a(target: c_2) {}
    }
}
