// Stand-in for an AppMetrica SDK internal class (R8 name); only the members the project's code calls.
package io.appmetrica.analytics.impl

import android.app.usage.UsageStatsManager

class E2_2 {
    companion object {
        @JvmStatic fun b(target: g2_2, manager: UsageStatsManager): Any? = null
    }
}
