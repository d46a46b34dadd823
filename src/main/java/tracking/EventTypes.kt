/*
 * Compares event type codes by plain integer equality.
 */
package tracking

object EventTypes {
    /** Whether two event types are the same type. */
    @JvmStatic
    fun isSame(first: Int, second: Int): Boolean = first == second
}
