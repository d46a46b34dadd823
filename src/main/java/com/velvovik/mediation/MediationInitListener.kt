/*
 * A single-method callback, so Kotlin and Java callers can pass a lambda.
 */
package com.velvovik.mediation

/** Told when a network adapter's initialisation ends, whatever its state. */
fun interface MediationInitListener {
    fun onMediationInitialized(adapter: MediationAdapter)
}
