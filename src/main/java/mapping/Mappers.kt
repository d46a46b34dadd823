/*
 * Mappers only groups Mapper, a single-method function from one value to another.
 */
package mapping

interface Mappers {
    /** Maps one value to another. */
    fun interface Mapper {
        fun apply(value: Any?): Any?
    }
}
