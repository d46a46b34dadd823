// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

import android.net.Network

class S2_2 {
    companion object {
        @JvmStatic fun b(network: Network) {}
    }
}
