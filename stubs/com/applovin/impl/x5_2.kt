// Stand-in for an AppLovin internal class (x5_2): called members only, doing nothing.
package com.applovin.impl

class x5_2 {
    companion object {
        @JvmStatic
        fun m(target: x5_2, error: com.applovin.impl.mediation.MaxErrorImpl) {
        }
    }
}
