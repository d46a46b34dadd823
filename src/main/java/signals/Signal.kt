/*
 * The private constructor leaves INSTANCE as the only Signal. A channel's send just increments its
 * public counter.
 */
package signals

/** A wake-up with no content. */
class Signal private constructor() {

    /** Where signals are sent; whoever waits on it counts what it was sent. */
    class Channel {
        @JvmField
        var sent = 0

        fun send(signal: Signal) {
            sent++
        }
    }

    companion object {
        @JvmField
        val INSTANCE = Signal()
    }
}
