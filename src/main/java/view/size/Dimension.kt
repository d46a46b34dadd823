package view.size

/**
 * Lists supported dimensions to be used with [SizeResolver].
 */
sealed class Dimension {

    /** Use a specific number of pixels. */
    class Pixels(val px: Int) : Dimension() {
        init {
            // Sizes of zero or less are rejected; a view with no known size yields Undefined or
            // null instead.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?) = this === other || other is Pixels && px == other.px
        override fun hashCode() = px
        override fun toString() = px.toString()
    }

    /** A dimension without a fixed size, e.g. for wrap_content. */
    object Undefined : Dimension() {
        override fun toString() = "Dimension.Undefined"
    }
}
