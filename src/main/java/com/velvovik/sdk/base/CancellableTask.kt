/*
 * Wraps a Runnable so that it runs at most once and can be withdrawn from its handler's queue.
 */
package com.velvovik.sdk.base

import android.os.Handler

/** A task posted to a handler; cancel() takes it back while it has not run. */
class CancellableTask(private val handler: Handler, private val task: Runnable) : Runnable {
    private var active = true

    override fun run() {
        if (!active) return
        // Cleared before the task runs, so a second run or a re-entrant call does nothing.
        active = false
        task.run()
    }

    fun isActive(): Boolean = active

    fun cancel() {
        active = false
        handler.removeCallbacks(this)
    }

    companion object {
        /** A task that was never posted. */
        @JvmStatic
        fun idle(handler: Handler) = CancellableTask(handler, Runnable {}).also { it.active = false }
    }
}
