// Stand-in for an InMobi internal class (q1_2): called members only, doing nothing.
package com.inmobi.media

class q1_2 {
    companion object {
        @JvmStatic
        fun a(target: q1_2, info: com.inmobi.ads.AdMetaInfo) {
        }

        @JvmStatic
        fun b(target: q1_2, info: com.inmobi.ads.AdMetaInfo) {
        }
    }
}
