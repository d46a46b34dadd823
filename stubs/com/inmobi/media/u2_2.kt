// Stand-in for an InMobi internal class (u2_2): called members only, doing nothing.
package com.inmobi.media

class u2_2 {
    companion object {
        @JvmStatic
        fun a(list: java.util.ArrayList<*>) {
        }
    }
}
