// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl.mediation

import android.app.Activity
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters

class g_2 {
    companion object {
        @JvmStatic fun a(target: g_2, parameters: MaxAdapterResponseParameters, activity: Activity) {}
        @JvmStatic fun k(target: g_2) {}
        @JvmStatic fun r(target: g_2, activity: android.app.Activity) { }
    }
}
