// Stand-in for an AppLovin internal class (c0_2): called members only, doing nothing.
package com.applovin.impl

class c0_2 {
    companion object {
        @JvmStatic
        fun a(target: c0_2, listener: android.hardware.SensorEventListener) {
        }
    }
}
