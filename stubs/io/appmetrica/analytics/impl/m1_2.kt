// Stand-in for an AppMetrica SDK internal activation step (R8 name); only the members the project's code calls.
package io.appmetrica.analytics.impl

import android.content.Context
import io.appmetrica.analytics.AppMetricaConfig

class m1_2 {
    fun b(context: Context, config: AppMetricaConfig) {}
}
