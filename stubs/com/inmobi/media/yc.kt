// Stand-in for an InMobi internal class (yc): called members only, doing nothing.
package com.inmobi.media

import android.content.Context

class yc {
    companion object {
        @JvmStatic
        fun b(target: Context) {
        }

        @JvmStatic
        fun d(target: Context) {
        }
    }
}
