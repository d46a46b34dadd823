// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

class M5_2 {
    companion object {
        @JvmStatic fun a(target: M5_2) {}
    }
}
