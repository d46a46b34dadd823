/*
 * copyWith builds a copy of a BannerContent, taking each field from value or from the arguments
 * according to its bit in mask. For example, mask 1 keeps value.id and takes the passed rows, and
 * passed rows that are null become an empty list.
 */
package app.content

/**
 * Content that holds child items in [rows].
 */
data class BannerContent(override val id: String? = null, val rows: List<ContentItem> = emptyList()) : ContentItem.Base {
    companion object {
        /**
         * A copy of [value]: a bit set in [mask] keeps that field of value, a clear bit takes the
         * argument (bit 0: id, bit 19: rows).
         */
        fun copyWith(value: BannerContent, id: String?, rows: List<ContentItem>?, mask: Int) = BannerContent(
            if (mask and 1 != 0) value.id else id,
            if (mask and (1 shl 19) != 0) value.rows else rows.orEmpty()
        )
    }
}
