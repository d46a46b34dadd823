// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

class gl {
    companion object {
        @JvmStatic fun h(target: gl) {}
        @JvmStatic fun j(target: gl) {}
        @JvmStatic fun y(target: gl, info: com.unity3d.mediation.LevelPlayAdInfo) {}
        @JvmStatic fun l(target: gl) {}
        @JvmStatic fun q(target: gl) {}
    }
}
