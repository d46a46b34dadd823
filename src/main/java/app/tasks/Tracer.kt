/*
 * A single-method interface, so a lambda can serve as the tracer.
 */
package app.tasks

/** Opens a named trace section for the work that ExecuteTask runs; TaskWrapper ends it. */
fun interface Tracer {
    fun beginSection(label: String)
}
