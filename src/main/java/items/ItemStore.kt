/*
 * Source is a single-method supplier, so it can be given as a lambda.
 */
package items

/** Holds items that a [Source] supplies. */
class ItemStore {
    fun interface Source {
        fun getItems(): List<*>
    }
}
