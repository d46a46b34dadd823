/*
 * copyWith chooses each field by its mask bit. With mask 0 both fields come from the arguments: a
 * null children list becomes empty, while a null id stays null.
 */
package app.content

/**
 * Content that holds child items in [children].
 */
data class CardContent(override val id: String? = null, val children: List<ContentItem> = emptyList()) : ContentItem.Base {
    companion object {
        /**
         * A copy of [value]: a bit set in [mask] keeps that field of value, a clear bit takes the
         * argument (bit 0: id, bit 18: children).
         */
        fun copyWith(value: CardContent, id: String?, children: List<ContentItem>?, mask: Int) = CardContent(
            if (mask and 1 != 0) value.id else id,
            if (mask and (1 shl 18) != 0) value.children else children.orEmpty()
        )
    }
}
