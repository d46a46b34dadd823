// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

class dl {
    companion object {
        @JvmStatic fun r(target: dl) {}
        @JvmStatic fun s(target: dl) {}
        @JvmStatic fun n(target: dl) {}
        @JvmStatic fun t(target: dl) {}
        @JvmStatic fun l(target: dl, info: com.unity3d.mediation.LevelPlayAdInfo?) { }
        @JvmStatic fun v(target: dl, info: com.unity3d.mediation.LevelPlayAdInfo) { }
        @JvmStatic fun i(target: dl, info: com.unity3d.mediation.LevelPlayAdInfo) {}
        @JvmStatic fun q(target: dl, listener: com.unity3d.mediation.banner.LevelPlayBannerAdViewListener) {}
    }
}
