/*
 * Any value, null included, may be passed; Java and Kotlin can supply it as a lambda.
 */
package function

/** Takes a value and returns nothing. */
fun interface Function {
    fun invoke(value: Any?)
}
