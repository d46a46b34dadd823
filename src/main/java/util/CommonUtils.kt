/*
 * Null-safe equality through Kotlin's ==, which calls equals only when a is non-null.
 */
package util

object CommonUtils {
    /** Equal when both are null or a equals b. */
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
