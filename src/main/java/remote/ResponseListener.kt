/*
 * Stores a load's outcome in mutable fields. onFailure is open, so subclasses can add their own
 * handling.
 */
package remote

/** Waits on a remote load: result once it answered, error once it failed. */
open class ResponseListener {
    var result: LoadResult? = null
    var error: Exception? = null

    open fun onFailure(e: Exception) {
        error = e
    }
}
