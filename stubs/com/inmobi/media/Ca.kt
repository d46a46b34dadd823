// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

class Ca {
    companion object {
        @JvmStatic fun a(target: Ca) {}
    }
}
