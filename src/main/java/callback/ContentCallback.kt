/*
 * The content arrives untyped and may be null, so receivers must cast and check it.
 */
package callback

/** Told when content is ready. */
fun interface ContentCallback {
    fun onContent(content: Any?)
}
