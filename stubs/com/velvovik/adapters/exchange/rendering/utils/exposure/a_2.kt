// Stand-in for a CAS SDK internal class (R8 name), a view exposure; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.utils.exposure

import android.graphics.Rect

class a_2() {
    @JvmField var a: Float = 0f
    @JvmField var b: Rect? = null
    @JvmField var c: List<Rect>? = null

    constructor(unused: Int) : this()
}
