// Stand-in for an ironSource internal class (gl): called members only, doing nothing.
package com.ironsource

class gl {
    companion object {
        @JvmStatic
        fun l(target: gl) {
        }

        @JvmStatic
        fun q(target: gl) {
        }

        @JvmStatic
        fun c(target: gl, reward: com.unity3d.mediation.rewarded.LevelPlayReward) {
        }

        @JvmStatic
        fun v(target: gl, info: com.unity3d.mediation.LevelPlayAdInfo?) {
        }
    }
}
