/*
 * A fun interface, so a lambda taking the exception and the state can be passed.
 */
package Z5

/**
 * An error callback (an unidentified library class): invoke gets the error and the state it leaves.
 */
fun interface x0_2 {
    fun invoke(error: Exception, state: z0_2)
}
