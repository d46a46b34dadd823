/*
 * b takes and returns nothing, so any no-argument lambda can implement it.
 */
package H5

/**
 * A target (an unidentified library class) whose b() SelectionPredicate kind 1 runs on each event.
 */
fun interface c_2 {
    fun b()
}
