/*
 * Packs several unrelated single-argument callbacks into one Lambda subclass: kind chooses the
 * branch and target holds the object that branch works on. Most branches act on target for their
 * side effect and return Unit, while kinds 4 and 6 return a value.
 */
package app.selection

import Z5.x0_2
import Z5.z0_2

import androidx.compose.foundation.lazy.layout.K_2
import androidx.compose.foundation.lazy.layout.L_2
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.navigation.NavDestination

import android.widget.TextView

import java.io.IOException

import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Lambda

import t.Q_2

/**
 * target is cast per kind, so a target of the wrong type fails only when invoke runs.
 */
class SelectionLambda(@JvmField val target: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Builds a kind 0 callback; owner is not stored.
     */
    constructor(observer: D.j_2?, owner: f_2?) : this(observer, 0)

    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> {
                val change = o as PointerInputChange
                val position = change.position
                val state = target as D.j_2
                // With no coordinates, change.consume() runs at once. With coordinates, it runs only
                // when they are attached and SelectionRegistrars.hasSelection accepts the selectable, and h() runs first.
                val coordinates = state.a.invoke() as LayoutCoordinates?
                if (coordinates != null) {
                    if (coordinates.isAttached) {
                        val selectable = state.b
                        if (SelectionRegistrars.hasSelection(selectable, state.c)) {
                            selectable.h()
                            change.consume()
                        }
                    }
                } else {
                    change.consume()
                }
                Unit
            }
            // Whatever the IOException, the only effect is setting k on target to true.
            1 -> {
                o as IOException
                val bytes = okhttp3.internal.EMPTY_BYTE_ARRAY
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
                (target as TextView).setHint(hint)
                Unit
            }
            // Returns a new L_2 built from target; the DisposableEffectScope argument is only
            // cast.
            4 -> {
                o as DisposableEffectScope?
                L_2(target as K_2)
            }
            // The !! throws NullPointerException when the argument is null, before recordReadOf is
            // reached.
            5 -> {
                (target as ControlledComposition).recordReadOf(o!!)
                Unit
            }
            6 -> {
                val destination = (o as NavDestination)
                // Returns true when the destination's id is not yet a key in m.
                !(target as androidx.navigation.c_2).m.containsKey(destination.id)
            }
            else -> {
                // toLong truncates toward zero, so 3.9 stores 3 and -3.9 stores -3.
                val longValue = (o as Number).toLong()
                (target as Q_2).m = longValue
                Unit
            }
        }
}
