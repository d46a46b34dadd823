/*
 * Callback declares only an error path, which takes the exception that failed.
 */
package app.loading

/**
 * Loads in the background and reports to its callback.
 */
interface Loader {
    interface Callback {
        fun onError(value: Exception)
    }
}
