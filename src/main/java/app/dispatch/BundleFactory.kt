/*
 * The exception is a NoSuchElementException, which is returned for the caller to throw.
 */
package app.dispatch

object BundleFactory {
    /** The exception thrown when a key that must be there is not. */
    @JvmStatic
    fun newException(message: String): RuntimeException = NoSuchElementException(message)
}
