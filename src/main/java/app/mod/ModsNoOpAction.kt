/*
 * A single shared callback object that does nothing when invoked.
 */
package app.mod

internal object ModsNoOpAction : () -> Unit {
            override fun invoke() {}
        }
