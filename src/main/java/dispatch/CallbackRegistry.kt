/*
 * Queues removals in a public list, with a flag on each entry; each PendingRemoval keeps its
 * registry, callback and value, and removed starts false.
 */
package dispatch

/** Callbacks told of removed values; a removal waits in [pending] until it has run. */
class CallbackRegistry {
    val pending = ArrayList<PendingRemoval>()

    fun interface Callback {
        fun onRemoved(value: Any?)
    }

    /** One removal of [value], to be told to [callback] once. */
    class PendingRemoval(val registry: CallbackRegistry, val callback: Callback?, val value: Any?) {
        var removed = false
    }
}
