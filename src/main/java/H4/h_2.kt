/*
 * A fun interface, so a lambda can serve as the release action.
 */
package H4

/**
 * A reference to something held (an unidentified library interface); release() lets it go.
 */
fun interface h_2 {
    fun release()
}
