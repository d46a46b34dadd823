// Stand-in for a CAS SDK internal class (R8 name), a tracked ad event; only the members the project's code calls.
package com.velvovik.adapters.exchange.rendering.models

enum class i_2 {
    CLICK
}
