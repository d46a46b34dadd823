/*
 * Single-method predicate over one value, so lambdas can implement it.
 */
package z6

/**
 * Checks one value of an input (a value validator): d says whether it is valid.
 */
fun interface p_2 {
    fun d(o: Any?): Boolean
}
