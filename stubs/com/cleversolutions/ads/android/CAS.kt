// Stand-in for the CAS public API (com.cleversolutions.ads.android): CAS.buildManager() hands out the project's
// own manager builder (ManagerBuilderImpl), and CASBannerView is the project's banner view.
package com.cleversolutions.ads.android

import android.content.Context
import com.velvovik.internal.impl.CASBannerInternal
import com.velvovik.internal.impl.ManagerBuilderImpl

object CAS {
    @JvmStatic
    fun buildManager(): ManagerBuilderImpl = ManagerBuilderImpl()
}

/** The banner view the app places: it loads through the last manager built. */
class CASBannerView(context: Context) : CASBannerInternal(context)
