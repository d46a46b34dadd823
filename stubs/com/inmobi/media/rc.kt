// Stand-in for an InMobi internal class (rc): called members only, doing nothing.
package com.inmobi.media

class rc {
    companion object {
        @JvmStatic
        fun b(target: rc) {
        }

        @JvmStatic
        fun a(target: rc, bytes: ByteArray) {
        }

        @JvmStatic
        fun a(target: rc, value: Xb?) {
        }

        @JvmStatic
        fun a(target: rc, status: com.inmobi.ads.InMobiAdRequestStatus) {
        }
    }
}
