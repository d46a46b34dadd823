/*
 * Exposes its counter, flag and failure as plain fields beside a shared lock object; finish only
 * sets done.
 */
package tasks

/** Waits for a number of arrivals; finish() runs when the last one has come. */
open class CountdownTask(count: Long) {
    @JvmField val lock = Any()
    @JvmField var done = false
    @JvmField var remaining = count
    @JvmField var failure: Throwable? = null

    open fun finish() {
        done = true
    }
}
