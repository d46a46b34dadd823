// Stand-in for an InMobi internal class (rc): called members only, doing nothing.
package com.inmobi.media

class rc {
    companion object {
        @JvmStatic
        fun b(target: rc) {
        }
    }
}
