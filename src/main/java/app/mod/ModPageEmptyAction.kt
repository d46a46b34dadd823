/*
 * Gives a callback that takes no arguments and does nothing when called.
 */
package app.mod

object ModPageEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
