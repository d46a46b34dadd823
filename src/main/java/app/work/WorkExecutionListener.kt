/*
 * A single-method interface, so each execution listener that the processor holds can be a lambda.
 */
package app.work

import workmodel.WorkGenerationId

/**
 * Told when the run of a work id has been executed, and whether it needs to be scheduled again.
 */
fun interface WorkExecutionListener {
    fun onExecuted(id: WorkGenerationId, needsReschedule: Boolean)
}
