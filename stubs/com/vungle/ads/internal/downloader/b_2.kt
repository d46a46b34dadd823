// Stand-in for a Vungle SDK internal class (R8 name); only the members the project's code calls.
package com.vungle.ads.internal.downloader

class b_2 {
    companion object {
        @JvmStatic fun a(target: b_2, request: c_2, listener: a_2) {}
    }
}
