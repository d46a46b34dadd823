// Stand-in for the interstitial view of CAS's bundled rendering SDK (b_2): called members only, doing nothing.
package com.velvovik.adapters.exchange.api.rendering

import android.content.Context
import android.widget.FrameLayout

open class b_2(context: Context, @JvmField val b: RenderView) : FrameLayout(context) {
    open fun d() {
    }

    open class RenderView {
        @JvmField var h: Model? = null

        open fun c(obstructions: Array<app.obstruction.ObstructionEntry?>) {
        }
    }

    open class Model {
        open fun r() {
        }

        open fun a() {
        }
    }
}
