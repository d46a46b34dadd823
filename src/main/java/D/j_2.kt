/*
 * Holds the three values the drag code reads. Because a is a function, each call runs it again and
 * yields the current coordinates instead of a copy captured once. Registrar pairs the current
 * subselections with the call that ends an update.
 */
package D

/**
 * The state a text's mouse selection drag reads (SelectionLambda kind 0): a gives the text's layout
 * coordinates (null before layout), b the selection registrar, c the text's selectable id.
 */
class j_2(
    @JvmField val a: () -> Any?,
    @JvmField val b: Registrar,
    @JvmField val c: Long,
) {
    /**
     * Holds the selection: subselections maps each selectable id with a selection to it; h() ends
     * the selection update.
     */
    interface Registrar {
        val subselections: Map<Long, Any>

        fun h()
    }
}
