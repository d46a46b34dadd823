// Stand-in for an AppMetrica SDK internal class (R8 name); only the members the project's code calls.
package io.appmetrica.analytics.location.impl

import android.location.LocationManager

class r_2 {
    companion object {
        @JvmStatic fun b(target: r_2, manager: LocationManager): Any? = null
    }
}
