/*
 * copyWith chooses each field by its mask bit. For example, mask 1 shl 21 keeps value.items but
 * takes the passed id, even when that id is null, because the id argument is not defaulted.
 */
package app.content

/**
 * Content that holds child items in [items].
 */
data class ButtonContent(override val id: String? = null, val items: List<ContentItem> = emptyList()) : ContentItem.Base {
    companion object {
        /**
         * A copy of [value]: a bit set in [mask] keeps that field of value, a clear bit takes the
         * argument (bit 0: id, bit 21: items).
         */
        fun copyWith(value: ButtonContent, id: String?, items: List<ContentItem>?, mask: Int) = ButtonContent(
            if (mask and 1 != 0) value.id else id,
            if (mask and (1 shl 21) != 0) value.items else items.orEmpty()
        )
    }
}
