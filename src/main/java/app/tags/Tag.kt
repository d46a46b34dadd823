/*
 * Wraps a string id; as a data class, tags with equal ids are equal.
 */
package app.tags

/**
 * Names a piece of layout data; EMPTY is the tag of no data.
 */
data class Tag(val id: String) {
    companion object {
        @JvmField
        val EMPTY = Tag("")
    }
}
