// Stand-in for an InMobi internal class (y5_2): called members only, doing nothing.
package com.inmobi.media

class y5_2 {
    companion object {
        @JvmStatic
        fun z(target: y5_2) {
        }
    }
}
