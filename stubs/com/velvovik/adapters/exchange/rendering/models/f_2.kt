// Stand-in for the creative visibility tracker of CAS's bundled rendering SDK (f_2) and its listener a_2: called members only, doing nothing.
package com.velvovik.adapters.exchange.rendering.models

class f_2 {
    interface a_2 {
        fun e(result: com.velvovik.adapters.exchange.rendering.models.internal.f_2)
    }
}
