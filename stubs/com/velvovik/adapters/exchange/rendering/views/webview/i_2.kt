// Stand-in for a CAS SDK internal class (R8 name), an exchange ad web view with a listener; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.views.webview

import android.content.Context

class i_2(context: Context) : e_2(context) {
    class Owner {
        /** The listener told of clicks, or null. */
        @JvmField
        var f: Any? = null
    }

    @JvmField
    val g = Owner()
}
