// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

class gl {
    companion object {
        @JvmStatic fun h(target: gl) {}
        @JvmStatic fun j(target: gl) {}
        @JvmStatic fun l(target: gl) {}
        @JvmStatic fun q(target: gl) {}
        @JvmStatic fun c(target: gl, reward: com.unity3d.mediation.rewarded.LevelPlayReward) { }
        @JvmStatic fun v(target: gl, info: com.unity3d.mediation.LevelPlayAdInfo?) { }
        @JvmStatic fun y(target: gl, info: com.unity3d.mediation.LevelPlayAdInfo) {}
    }
}
