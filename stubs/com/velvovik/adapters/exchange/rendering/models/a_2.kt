// Stand-in for a CAS SDK internal class (R8 name), an exchange creative; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.models

open class a_2 {
    /** Where the creative tells of the user's interaction. */
    @JvmField
    var d = Interaction()

    /** The view the creative shows in. */
    @JvmField
    var h: Any? = null

    class Interaction {
        @JvmField
        var g: Listener = Listener {}
    }

    fun interface Listener {
        fun Y()
    }
}
