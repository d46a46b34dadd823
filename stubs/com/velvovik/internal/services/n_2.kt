// Stand-in for a CAS internal class (services n_2), the SDK's shared services: called members only.
package com.velvovik.internal.services

import android.app.Application

class n_2 {
    class Network {
        var connected = true

        fun e(): Boolean = connected
    }

    class AppHolder {
        @JvmField
        var a: Application? = null
    }

    companion object {
        @JvmField
        val e = Network()

        @JvmField
        val h = AppHolder()

        @JvmField
        var m = false
    }
}
