// Stand-in for an ironSource internal class (uj): called members only, doing nothing.
package com.ironsource

class uj {
    companion object {
        @JvmStatic
        fun b(listener: com.unity3d.ironsourceads.InitListener) {
        }

        @JvmStatic
        fun c(listener: com.unity3d.ironsourceads.InitListener, value: mr) {
        }
    }
}
