/*
 * Two flags make start and finish one-shot. start calls onStart only while the work is neither
 * running nor finished, and finish calls onFinish at most once. Finishing a work that never
 * started still calls onFinish, and after that neither call does anything.
 */
package app.dispatch2

/** A piece of work that posted tasks start and later finish; it runs between the two. */
open class DeferredWork {
    @JvmField var running = false
    @JvmField var finished = false

    protected open fun onStart() {}

    protected open fun onFinish() {}

    companion object {
        @JvmStatic
        fun start(work: DeferredWork) {
            // A finished work is not started again.
            if (work.running || work.finished) return
            work.running = true
            work.onStart()
        }

        @JvmStatic
        fun finish(work: DeferredWork) {
            if (work.finished) return
            // running is cleared before onFinish runs, so onFinish already sees the work as
            // finished and no longer running.
            work.running = false
            work.finished = true
            work.onFinish()
        }
    }
}
