/*
 * A single-method callback that carries no detail about which unit changed or how.
 */
package com.velvovik.mediation

/** Told when a request's unit changed (loaded, failed, paid). */
fun interface UnitEventListener {
    fun onUnitEvent()
}
