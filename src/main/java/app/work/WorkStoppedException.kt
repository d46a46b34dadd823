package app.work

import java.util.concurrent.CancellationException

/**
 * Cancels the wait for a worker's result because the work was stopped; reason is one of
 * WorkInfo's STOP_REASON values, handed on to the worker.
 */
class WorkStoppedException(val reason: Int) : CancellationException()
