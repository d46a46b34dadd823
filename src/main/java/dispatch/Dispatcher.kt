/*
 * A single-method handler; Message pairs the same what and payload so they can be handled later.
 */
package dispatch

/**
 * Handles messages, each by its what and payload.
 */
fun interface Dispatcher {
    fun handle(what: Int, payload: Any?)

    class Message(val what: Int, val payload: Any?)
}
