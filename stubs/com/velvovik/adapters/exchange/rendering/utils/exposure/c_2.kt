// Stand-in for a CAS SDK internal class (R8 name), rect subtraction; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.utils.exposure

import android.graphics.Rect

class c_2 {
    companion object {
        @JvmStatic fun b(rect: Rect, from: ArrayList<Rect>, into: ArrayList<Rect>, mode: Int) {}
    }
}
