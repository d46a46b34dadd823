/*
 * ListSource only groups Supplier, which can be given as a lambda.
 */
package listsource

interface ListSource {
    /** Supplies the items of a list. */
    fun interface Supplier {
        fun getItems(): List<*>
    }
}
