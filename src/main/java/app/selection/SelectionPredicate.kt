/*
 * Bundles several unrelated single-argument callbacks into one Lambda subclass; kind selects the
 * branch and target supplies the object it operates on. The branches pass pointer position deltas
 * on and consume them, wrap a function call with an update of P.l_2.d, configure a graphics layer,
 * draw with an optional clip, test keys and traversed nodes, and build a disposable result. Only
 * kind 2 touches shared state, and it does so under a lock.
 */
package app.selection

import androidx.compose.ui.input.pointer.positionChange

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.DrawScope

import androidx.compose.runtime.DisposableEffectScope

import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import androidx.compose.ui.node.TraversableNode

import t.h0_2

class SelectionPredicate(@JvmField val target: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Wraps block as kind 2; the cast throws ClassCastException if block is not a
     * kotlin.jvm.internal.Lambda instance.
     */
    constructor(block: (Any?) -> Any?) : this(block as Lambda<*>, 2)

    override fun invoke(o: Any?): Any? {
        var found = false
        return when (kind) {
            0 -> {
                val change = o as PointerInputChange
                // The delta since the previous position is passed to target before the change is
                // consumed.
                val delta = change.positionChange()
                (target as C.j_2).b(delta)
                change.consume()
                Unit
            }
            1 -> {
                o as o6.d_2
                (target as H5.c_2).b()
                Unit
            }
            2 -> {
                val snapshot = o as P.k_2?
                val result = (target as (Any?) -> Any?).invoke(snapshot) as P.g_2
                // The read and the write of P.l_2.d happen under the P.l_2.c lock, so concurrent
                // callers cannot lose an update.
                synchronized(P.l_2.c) {
                    P.l_2.d = P.l_2.d.k(result.g())
                }
                result
            }
            3 -> {
                // Copies the layer's fields into the scope, and shadowElevation always receives 0.
                val layerScope = o as GraphicsLayerScope
                val layer = target as Y.Q_2
                layerScope.scaleX = layer.p
                layerScope.scaleY = layer.q
                layerScope.alpha = layer.r
                layerScope.translationX = 0.0f
                layerScope.translationY = 0.0f
                layerScope.shadowElevation = 0.0f
                layerScope.rotationX = 0.0f
                layerScope.rotationY = 0.0f
                layerScope.rotationZ = 0.0f
                layerScope.cameraDistance = layer.s
                layerScope.transformOrigin = layer.t
                layerScope.shape = layer.u
                layerScope.clip = layer.v
                layerScope.renderEffect = null
                layerScope.ambientShadowColor = layer.w_2
                layerScope.spotShadowColor = layer.x
                layerScope.compositingStrategy = CompositingStrategy.Auto
                Unit
            }
            4 -> {
                val drawScope = o as DrawScope
                val node = target as b0.c_2
                val clip = node.l
                // Clipping happens only when n and w are set and a clip path exists; otherwise the
                // node draws unclipped.
                if (node.n && node.w && clip != null) {
                    val context = drawScope.drawContext
                    val previousSize = context.size
                    context.canvas.save()
                    // The finally block restores the canvas and the size even when drawing throws,
                    // so the clip never leaks into later drawing.
                    try {
                        context.canvas.clipPath(clip)
                        node.c(drawScope)
                    } finally {
                        context.canvas.restore()
                        context.size = previousSize
                    }
                } else {
                    node.c(drawScope)
                }
                Unit
            }
            5 -> {
                val key = (o as String)
                // True when key is absent from the collection that c() returns.
                !(target as b2.n_2).c().contains(key)
            }
            6 -> {
                o as DisposableEffectScope?
                d.j_2(target as h0_2, 1)
            }
            else -> {
                val node = o as TraversableNode?
                val flag = target as Ref.BooleanRef
                // Once the flag is true it stays true, and it becomes true when a node's q is set.
                // For example, flag false and q true sets the flag and returns false, and every
                // later call also returns false.
                if (!flag.element) {
                    if ((node as v.B_2).q) {
                        found = true
                    }
                } else {
                    found = true
                }
                flag.element = found
                !found
            }
        }
    }
}
