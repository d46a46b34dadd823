/*
 * A single-method interface, so the visibility watcher can take a lambda.
 */
package app.tasks2

/** Told once a watched view has been seen on screen long enough. */
fun interface VisibleCallback {
    fun invoke()
}
