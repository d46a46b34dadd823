/*
 * content is nullable, so a response may arrive without a body.
 */
package http

/** Told an HTTP response: its status, body, and whether the body came compressed. */
interface HttpResponseListener {
    fun onResponse(statusCode: Int, content: String?, compressed: Boolean)
}
