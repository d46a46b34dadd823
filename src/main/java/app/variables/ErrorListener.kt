/*
 * A single-method interface, so error handling can be passed as a lambda.
 */
package app.variables

/**
 * Told of the errors met while working with variables.
 */
fun interface ErrorListener {
    fun onError(value: Exception)
}
