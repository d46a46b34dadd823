/*
 * It is a mutable object field, so any code can change the level at run time.
 */
package app.diagnostics

/**
 * How much checking and logging debug code does; 0 for none.
 */
object DebugFlags {
    @JvmField
    var level = 0
}
