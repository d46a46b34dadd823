/*
 * A fun interface over one value, so a lambda can implement it.
 */
package app.parsing

/**
 * Tells whether a parsed value is allowed.
 */
fun interface ValueRule {
    fun accepts(propertyKey: Any?): Boolean
}
