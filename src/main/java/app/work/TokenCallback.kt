/*
 * One stop call per token; the interface itself keeps no state.
 */
package app.work

/**
 * Stops the work that a token started; reason is one of WorkInfo's STOP_REASON values.
 */
interface TokenCallback {
    fun stopWork(token: WorkIdHolder, reason: Int)
}
