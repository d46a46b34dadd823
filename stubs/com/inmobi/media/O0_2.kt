// Stand-in for an InMobi internal class (O0_2): called members only, doing nothing.
package com.inmobi.media

class O0_2 {
    companion object {
        @JvmStatic
        fun a(target: O0_2, info: android.app.ApplicationExitInfo?) {
        }
    }
}
