// Stand-in for an ironSource internal interface (ue): called members only, doing nothing.
package com.ironsource

interface ue {
    fun a(value: String?)
}
