// Stand-in for an AppLovin network internal class (b_2): called members only, doing nothing.
package com.applovin.impl.sdk.network

class b_2 {
    companion object {
        @JvmStatic
        fun d(target: b_2) {
        }
    }
}
