// Stand-in for a CAS SDK internal class (R8 name), Vungle native ad content; only the members the project's code calls.
package com.velvovik.adapters.vungle

import android.net.Uri
import com.vungle.ads.NativeAd

class e_2 {
    @JvmField var q: NativeAd? = null
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var h: Double? = null
    @JvmField var i: String? = null
    @JvmField var e: Uri? = null
    @JvmField var p: Int = 0

    fun o(adapter: d_2, size: Int): Any? = null
}
