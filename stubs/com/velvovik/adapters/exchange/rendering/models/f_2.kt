// Stand-in for the creative visibility tracker of CAS's bundled rendering SDK (f_2) and its listener a_2: called members only, doing nothing.
package com.velvovik.adapters.exchange.rendering.models

import android.os.Handler
import android.view.View
import java.lang.ref.WeakReference

class f_2(@JvmField val c: WeakReference<View>, @JvmField val f: Handler) {
    @JvmField var d: List<Any?> = emptyList()
    @JvmField var g: a_2? = null
    @JvmField var h: Boolean = false
    @JvmField var i: Boolean = false
    @JvmField var e: Runnable = Runnable {}

    fun b(): Boolean = false

    fun c() {}

    interface a_2 {
        fun e(result: com.velvovik.adapters.exchange.rendering.models.internal.f_2)
    }
}
