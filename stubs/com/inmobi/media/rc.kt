// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

class rc {
    companion object {
        @JvmStatic fun a(target: rc) {}
        @JvmStatic fun c(target: rc) {}
        @JvmStatic fun b(target: rc) {}
        @JvmStatic fun a(target: rc, bytes: ByteArray) { }
        @JvmStatic fun a(target: rc, value: Xb?) { }
        @JvmStatic fun a(target: rc, status: com.inmobi.ads.InMobiAdRequestStatus) { }
        @JvmStatic fun a(target: rc, info: com.inmobi.ads.AdMetaInfo) {}
    }
}
