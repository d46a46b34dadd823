/*
 * copyWith chooses the id by bit 0 and the slides by bit 16. Mask 65537 sets both bits, so the
 * copy equals value, while mask 0 takes both arguments.
 */
package app.content

/**
 * Content that holds child items in [slides].
 */
data class SlideContent(override val id: String? = null, val slides: List<ContentItem> = emptyList()) : ContentItem.Base {
    companion object {
        /**
         * A copy of [value]: a bit set in [mask] keeps that field of value, a clear bit takes the
         * argument (bit 0: id, bit 16: slides).
         */
        fun copyWith(value: SlideContent, id: String?, slides: List<ContentItem>?, mask: Int) = SlideContent(
            if (mask and 1 != 0) value.id else id,
            if (mask and (1 shl 16) != 0) value.slides else slides.orEmpty()
        )
    }
}
