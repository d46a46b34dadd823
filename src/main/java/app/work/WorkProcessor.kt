/*
 * Holds a lock object and the listener list that the lock guards.
 */
package app.work

/**
 * Runs work; once a run has been executed, each of its listeners is told, under lock.
 */
class WorkProcessor {
    val lock = Any()

    val listeners = ArrayList<WorkExecutionListener>()
}
