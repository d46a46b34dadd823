/*
 * A single-method factory that Kotlin and Java callers can give as a lambda.
 */
package factory

/** Makes a new instance of the type it was made for. */
fun interface InstanceConstructor {
    fun construct(): Any?
}
