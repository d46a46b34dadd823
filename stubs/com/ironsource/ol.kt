// Stand-in for an ironSource internal class (ol): called members only, doing nothing.
package com.ironsource

class ol {
    companion object {
        @JvmStatic
        fun i(target: ol) {
        }

        @JvmStatic
        fun f(target: ol, info: com.unity3d.mediation.LevelPlayAdInfo) {
        }

        @JvmStatic
        fun h(target: ol) {
        }

        @JvmStatic
        fun k(target: ol, error: com.unity3d.mediation.LevelPlayAdError) {
        }

        @JvmStatic
        fun j(target: ol, value: String) {
        }
    }
}
