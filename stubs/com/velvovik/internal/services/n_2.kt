// Stand-in for a CAS internal class (services n_2), the SDK's shared services: called members only.
package com.velvovik.internal.services

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference

class n_2 {
    class Network {
        var connected = true

        fun e(): Boolean = connected
    }

    class AppHolder {
        @JvmField
        var a: Application? = null

        /** The activity in front, if any. */
        fun a(): Activity? = null
    }

    /** The "Return to App" ad: c skips one resume; b holds its manager weakly. */
    class ReturnToApp(@JvmField val b: Holder) {
        @JvmField var c = false
    }

    class Holder(@JvmField val b: WeakReference<*>?)

    companion object {
        @JvmField
        val e = Network()

        @JvmField
        val h = AppHolder()

        @JvmField
        var m = false

        @JvmField
        var j: ReturnToApp? = null

        @JvmField
        var x: Any? = null

        @JvmField
        val v = HashMap<Any?, WeakReference<*>>()

        @JvmStatic
        fun i(): Boolean = false

        /** Seconds left of a trial ad-free period. */
        @JvmStatic
        fun g(): Int = 0
    }
}
