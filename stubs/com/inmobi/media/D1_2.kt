// Stand-in for an InMobi internal class (D1_2): called members only, doing nothing.
package com.inmobi.media

class D1_2 {
    companion object {
        @JvmStatic
        fun y(target: D1_2, info: com.inmobi.ads.AdMetaInfo) {
        }

        @JvmStatic
        fun z(target: D1_2, info: com.inmobi.ads.AdMetaInfo) {
        }
    }
}
