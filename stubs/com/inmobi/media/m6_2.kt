// Stand-in for an InMobi internal class (m6_2): called members only, doing nothing.
package com.inmobi.media

class m6_2 {
    companion object {
        @JvmStatic
        fun a(target: m6_2, context: android.content.Context) {
        }
    }
}
