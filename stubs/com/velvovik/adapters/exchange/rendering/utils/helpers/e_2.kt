// Stand-in for the view ids of CAS's bundled rendering SDK (e_2): called members only, doing nothing.
package com.velvovik.adapters.exchange.rendering.utils.helpers

object e_2 {
    @JvmField val d = android.view.View.generateViewId()
    @JvmField val e = android.view.View.generateViewId()
}
