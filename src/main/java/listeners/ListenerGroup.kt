/*
 * Keeps listeners in insertion order, each with a builder of the flags it was sent since the last
 * flush.
 */
package listeners

import androidx.media3.common.FlagSet

/**
 * The listeners of one source of events. Each event is handed to every listener and its flag is
 * noted for that listener; flush ends the round, telling each listener the flags it was sent.
 */
class ListenerGroup<T : Any>(private val iterationFinished: IterationCallback) {

    /** One event, handed to each listener in turn. */
    interface Event {
        fun invoke(elem: Any?)
    }

    /** Told, for one listener, the flags of the events of a round once the round ends. */
    interface IterationCallback {
        fun onIterationFinished(obj: Any?, flagSet: FlagSet)
    }

    private val listeners = LinkedHashMap<T, FlagSet.Builder>()

    fun add(listener: T) {
        // Adding the same listener twice keeps its existing flags instead of starting them over.
        listeners.getOrPut(listener) { FlagSet.Builder() }
    }

    fun sendEvent(flag: Int, event: Event) {
        for ((listener, flags) in listeners) {
            flags.add(flag)
            event.invoke(listener)
        }
    }

    /** A listener that was sent nothing since the last flush is not told. */
    fun flush() {
        for (entry in listeners.entries) {
            // Each builder is replaced as it is read, so the next round starts empty: sending 5
            // and 7 and then flushing gives every listener {5, 7}, and a second flush gives no
            // listener anything.
            val flags = entry.value.build()
            entry.setValue(FlagSet.Builder())
            if (flags.size() > 0) {
                iterationFinished.onIterationFinished(entry.key, flags)
            }
        }
    }
}
