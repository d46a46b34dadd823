// Stand-in for a CAS SDK internal class (R8 name), an MRAID method holding an image view; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.mraid.methods

import android.widget.ImageView

class j_2 {
    @JvmField
    var f: ImageView? = null
}
