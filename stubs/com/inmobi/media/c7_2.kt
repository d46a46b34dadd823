// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

class c7_2 {
    companion object {
        @JvmStatic fun a(target: c7_2) {}
        @JvmStatic fun b(target: c7_2) {}
    }
}
