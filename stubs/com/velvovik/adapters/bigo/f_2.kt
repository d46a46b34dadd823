// Stand-in for CAS's Bigo native content (R8 name f_2), which the project does not hold: called members only, doing nothing.
package com.velvovik.adapters.bigo

import android.graphics.drawable.Drawable
import android.view.View
import sg.bigo.ads.api.NativeAd

class f_2 {
    @JvmField var q: NativeAd? = null
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Drawable? = null
    @JvmField var i: String? = null
    @JvmField var l: Boolean = false
    @JvmField var p: Int = 0

    fun o(adapter: e_2, size: Int): View? = null
}
