/*
 * Arms a 90-minute timeout for each work token and allows it to be cancelled. schedule records a
 * runnable for the token and then passes it to the delayed scheduler. cancel removes the token's
 * runnable under the lock and cancels it only if one was pending.
 */
package app.scheduling

import app.dispatch.DispatchRunnable
import androidx.work.RunnableScheduler
import app.work.TokenCallback
import app.work.WorkIdHolder

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class TimeoutScheduler(
    val scheduler: RunnableScheduler,
    val callback: TokenCallback
) {

    /**
     * 90 minutes is 5,400,000 milliseconds.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val lock = Any()
    val pendingTasks = LinkedHashMap<WorkIdHolder, Runnable>()

    fun cancel(token: WorkIdHolder) {
        synchronized(lock) {
            pendingTasks.remove(token)
        }?.also { scheduler.cancel(it) }
    }

    fun schedule(token: WorkIdHolder) {
        val task = DispatchRunnable(1, this, token)
        synchronized(lock) {
            pendingTasks.put(token, task)
        }
        scheduler.scheduleWithDelay(timeoutMillis, task)
    }
}
