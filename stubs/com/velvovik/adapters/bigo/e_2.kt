// Stand-in for CAS's Bigo native adapter (R8 name e_2), which the project does not hold: called members only, doing nothing.
package com.velvovik.adapters.bigo

import android.view.View
import sg.bigo.ads.api.NativeAd

class e_2 {
    @JvmField var s: NativeAd? = null
    @JvmField var t: View? = null
    @JvmField var u: f_2? = null
    @JvmField var size: Int = 0
}
