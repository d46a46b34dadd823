// Stand-in for a CAS SDK internal class (R8 name), the Vungle native adapter; only the members the project's code calls.
package com.velvovik.adapters.vungle

import com.vungle.ads.NativeAd

class d_2 {
    @JvmField var u: NativeAd? = null
    @JvmField var t: Any? = null
    @JvmField var v: e_2? = null

    fun getSize(): Int = 0
}
