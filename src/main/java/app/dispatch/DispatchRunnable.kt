/*
 * run casts target to TimeoutScheduler and argument to WorkIdHolder, so any other types make it
 * throw ClassCastException. It then passes STOP_REASON_TIMEOUT as the reason for stopping that
 * work.
 */
package app.dispatch

import androidx.work.WorkInfo
import app.scheduling.TimeoutScheduler
import app.work.WorkIdHolder

/**
 * The stop task that TimeoutScheduler schedules for a token (kind 1): once the timeout has passed,
 * the scheduler's callback stops the token's work for a timeout.
 */
class DispatchRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        (target as TimeoutScheduler).callback.stopWork(argument as WorkIdHolder, WorkInfo.STOP_REASON_TIMEOUT)
    }
}
