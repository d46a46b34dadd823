// Stand-in for a CAS SDK internal class (R8 name), a creative loader; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.loading

class a_2(@JvmField val d: Listener) {
    @JvmField var g: Int = 0

    fun interface Listener {
        fun a(error: com.velvovik.adapters.exchange.api.exceptions.ExchangeException)
    }
}
