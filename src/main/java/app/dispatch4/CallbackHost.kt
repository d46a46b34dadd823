/*
 * An error travels from host to callback to owner to errorHandler, a fun interface that a lambda
 * can implement.
 */
package app.dispatch4

/** Holds a callback whose owner reports errors to its error handler. */
class CallbackHost(@JvmField val callback: Callback) {
    class Callback(@JvmField val owner: Owner)

    class Owner(@JvmField val errorHandler: ErrorHandler)

    fun interface ErrorHandler {
        fun onError(error: Exception)
    }
}
