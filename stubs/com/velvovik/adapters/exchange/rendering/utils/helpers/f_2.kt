// Stand-in for a CAS SDK internal class (R8 name), a visibility tracker plugin; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.utils.helpers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

class f_2(@JvmField val a: String, @JvmField val b: Tracker, @JvmField val c: Checker) {
    @JvmField val d = Rect()

    /** The level to reach (b), how long it must hold (a_6, ms), since when it holds (d) and whether it was reached (c). */
    class Tracker(@JvmField val b: Int, @JvmField val a_6: Long) {
        @JvmField var c = false
        @JvmField var d = Long.MIN_VALUE
    }

    class Checker {
        @JvmField var a: WeakReference<View>? = null
        @JvmField var b = Rect()
        @JvmField val c = ArrayList<Rect>()

        fun d(parent: ViewGroup?, view: View): Boolean = false
    }
}
