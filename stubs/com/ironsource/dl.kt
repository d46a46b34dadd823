// Stand-in for an ironSource internal class (dl): called members only, doing nothing.
package com.ironsource

class dl {
    companion object {
        @JvmStatic
        fun n(target: dl) {
        }

        @JvmStatic
        fun t(target: dl) {
        }

        @JvmStatic
        fun l(target: dl, info: com.unity3d.mediation.LevelPlayAdInfo?) {
        }

        @JvmStatic
        fun v(target: dl, info: com.unity3d.mediation.LevelPlayAdInfo) {
        }
    }
}
