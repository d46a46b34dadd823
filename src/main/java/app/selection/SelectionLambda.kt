package app.selection

import Z5.x0_2
import Z5.z0_2

import androidx.compose.foundation.lazy.layout.K_2
import androidx.compose.foundation.lazy.layout.L_2
import androidx.compose.runtime.G_2
import androidx.compose.runtime.M_2

import d6.x_2

import java.io.IOException

import k0.t_2

import kotlin.jvm.internal.Lambda

import t.Q_2

class SelectionLambda(@JvmField val target: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(1),
    (Any?) -> Any? {

    constructor(observer: D.j_2?, owner: f_2?) : this(observer, 0)

    /**
     * kind fixes the expected types of both target and argument. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> {
                val change = o as t_2
                val position = change.c
                val state = target as D.j_2
                // With no coordinates, change.a() runs at once. With coordinates, it runs only
                // when d() holds and o_2.a accepts the selectable, and h() runs first.
                val coordinates = state.a.invoke() as o0.n_2?
                if (coordinates != null) {
                    if (coordinates.d()) {
                        val selectable = state.b
                        if (o_2.a(selectable, state.c)) {
                            selectable.h()
                            change.a()
                        }
                    }
                } else {
                    change.a()
                }
                Unit
            }
            1 -> {
                o as IOException
                val bytes = U7.b_2.a
                (target as V7.d_2).k = true
                Unit
            }
            2 -> {
                val error = o as Exception
                (target as x0_2).invoke(error, z0_2.g)
                Unit
            }
            3 -> {
                val hint = o as String
                (target as x_2).setHint(hint)
                Unit
            }
            4 -> {
                o as M_2?
                L_2(target as K_2)
            }
            5 -> {
                (target as G_2).b(o)
                Unit
            }
            6 -> {
                val destination = (o as androidx.navigation.f_2)
                // Returns true when the destination's g is not yet a key in m.
                !(target as androidx.navigation.c_2).m.containsKey(destination.g)
            }
            else -> {
                // Any Number is truncated to Long, so 2.9 becomes 2.
                val longValue = (o as Number).toLong()
                (target as Q_2).m = longValue
                Unit
            }
        }
}
