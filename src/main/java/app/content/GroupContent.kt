/*
 * Each Entry pairs a tab's content with its title and an untyped extension. copyWith picks the id
 * by bit 0 and the entries by bit 14, so mask 16384 keeps value.entries but takes the passed id.
 */
package app.content

/**
 * Content with tabs; each entry holds the content of one tab and its title.
 */
data class GroupContent(override val id: String? = null, val entries: List<Entry> = emptyList()) : ContentItem.Base {

    data class Entry(val content: ContentItem, val title: String, val extension: Any?)

    companion object {
        /**
         * A copy of [value]: a bit set in [mask] keeps that field of value, a clear bit takes the
         * argument (bit 0: id, bit 14: entries).
         */
        fun copyWith(value: GroupContent, id: String?, entries: List<Entry>?, mask: Int) = GroupContent(
            if (mask and 1 != 0) value.id else id,
            if (mask and (1 shl 14) != 0) value.entries else entries.orEmpty()
        )
    }
}
