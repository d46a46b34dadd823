/*
 * A fun interface, so any lambda over a list can serve as it.
 */
package z6

/**
 * Checks a list input (a list validator): isValid says whether the list is valid.
 */
fun interface j_2 {
    fun isValid(list: List<*>): Boolean
}
