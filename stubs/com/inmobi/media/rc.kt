// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

class rc {
    companion object {
        @JvmStatic fun a(target: rc) {}
        @JvmStatic fun c(target: rc) {}
        @JvmStatic fun a(target: rc, info: com.inmobi.ads.AdMetaInfo) {}
        @JvmStatic fun b(target: rc) {}
    }
}
