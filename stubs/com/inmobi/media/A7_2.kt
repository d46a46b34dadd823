// Stand-in for an InMobi internal class (A7_2): called members only, doing nothing.
package com.inmobi.media

class A7_2 {
    companion object {
        @JvmStatic
        fun a(target: Any, value: A7_2) {
        }
    }
}
