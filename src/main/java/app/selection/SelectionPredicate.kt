package app.selection

import A.Q_2

import Y.B_2

import androidx.compose.runtime.M_2

import k0.t_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import q0.A0_2

import t.h0_2

class SelectionPredicate(@JvmField val target: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Wraps a plain function as kind 2. The cast throws unless block is a Lambda.
     */
    constructor(block: (Any?) -> Any?) : this(block as Lambda<*>, 2)

    override fun invoke(o: Any?): Any? {
        var found = false
        return when (kind) {
            0 -> {
                val change = o as t_2
                // The delta goes to the observer, and change.a() runs afterwards in every case.
                val delta = Q_2.E(change, false)
                (target as C.j_2).b(delta)
                change.a()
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
                // Reading and replacing P.l_2.d under the P.l_2.c lock keeps concurrent callers
                // from overwriting each other's result.
                synchronized(P.l_2.c) {
                    P.l_2.d = P.l_2.d.k(result.g())
                }
                result
            }
            3 -> {
                // Copies the layer's fields into the scope, and u always receives 0.
                val layerScope = o as B_2
                val layer = target as Y.Q_2
                layerScope.e(layer.p)
                layerScope.h(layer.q)
                layerScope.i(layer.r)
                layerScope.k()
                layerScope.j()
                layerScope.u(0.0f)
                layerScope.b()
                layerScope.c()
                layerScope.f()
                layerScope.g(layer.s)
                layerScope.a0(layer.t)
                layerScope.A(layer.u)
                layerScope.r(layer.v)
                layerScope.v()
                layerScope.p(layer.w_2)
                layerScope.s(layer.x)
                layerScope.q()
                Unit
            }
            4 -> {
                val drawScope = o as a0.c_2
                val node = target as b0.c_2
                val clip = node.l
                // The clip applies only when n and w are set and clip is non-null. Otherwise the
                // node draws unclipped.
                if (node.n && node.w && clip != null) {
                    val context = drawScope.z0()
                    val previousSize = context.d()
                    context.a().l()
                    try {
                        context.a.d(clip)
                        node.c(drawScope)
                    } finally {
                        context.a().g()
                        context.h(previousSize)
                    }
                } else {
                    node.c(drawScope)
                }
                Unit
            }
            5 -> {
                val key = (o as String)
                // Returns true when the key is absent from c().
                !(target as b2.n_2).c().contains(key)
            }
            6 -> {
                o as M_2?
                d.j_2(target as h0_2, 1)
            }
            else -> {
                val node = o as A0_2?
                val flag = target as Ref.BooleanRef
                // Once the flag is set it stays set and every later call returns false. The first
                // node whose q is true sets it.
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
