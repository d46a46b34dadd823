// Stand-in for a Yandex Mobile Ads SDK internal class (R8 name); only the members the project's code calls.
package com.yandex.mobile.ads.impl

import android.widget.ImageView
import kotlin.jvm.internal.Ref

class t00 {
    companion object {
        @JvmStatic fun d(reference: Ref.ObjectRef<*>, target: t00, url: String, view: ImageView) {}
    }
}
