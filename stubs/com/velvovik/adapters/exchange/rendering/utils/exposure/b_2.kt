// Stand-in for a CAS SDK internal class (R8 name), an order of rects; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.utils.exposure

import android.graphics.Rect

class b_2(private val mode: Int) : Comparator<Rect> {
    override fun compare(first: Rect, second: Rect): Int = 0
}
