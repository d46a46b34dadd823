/*
 * A fun interface, so any lambda over a list can serve as the rule.
 */
package app.parsing

/**
 * Tells whether a parsed list is allowed.
 */
fun interface ListRule {
    fun isValid(list: List<*>): Boolean
}
