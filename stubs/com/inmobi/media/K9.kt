// Stand-in for an InMobi internal class (K9): called members only, doing nothing.
package com.inmobi.media

class K9 {
    companion object {
        @JvmStatic
        fun a(context: android.content.Context) {
        }
    }
}
