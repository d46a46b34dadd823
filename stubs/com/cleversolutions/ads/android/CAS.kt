// Stand-in for the entry point of the CAS ad SDK (not available here). INTERIM: replaced by the
// project's own ManagerBuilderImpl once the mediation code builds.
package com.cleversolutions.ads.android

import android.app.Activity
import android.content.Context
import android.view.View
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.ConsentFlow

object CAS {
    fun buildManager() = ManagerBuilder()
}

class ManagerBuilder {
    fun withManagerId(id: String) = this
    fun withAdTypes(vararg types: AdType) = this
    fun withConsentFlow(flow: ConsentFlow) = this
    fun withCompletionListener(listener: (Any) -> Unit) = this
    fun build(activity: Activity): Any = throw IllegalStateException("no mediation yet")
}

class CASBannerView(context: Context) : View(context) {
    var autoload = false
    fun setAutoloadEnabled(enabled: Boolean) { autoload = enabled }
}
