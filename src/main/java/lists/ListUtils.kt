/*
 * Returns null both for an empty list and for a list whose first item is null.
 */
package lists

object ListUtils {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
