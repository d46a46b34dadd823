// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

class y1_2 {
    companion object {
        @JvmStatic fun d(target: y1_2) {}
        @JvmStatic fun e(target: y1_2) {}
        @JvmStatic fun f(target: y1_2) {}
    }
}
