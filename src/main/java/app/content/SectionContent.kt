/*
 * An entry's content may be null, so a state can show nothing. copyWith uses three mask bits: mask
 * 3 keeps value's id and defaultStateId and takes the passed entries, turning null into an empty
 * list. With bit 1 clear, a null defaultStateId argument yields null.
 */
package app.content

/**
 * Content with states to switch between; each entry may hold the content shown in its state.
 */
data class SectionContent(
    override val id: String? = null,
    val defaultStateId: String? = null,
    val entries: List<Entry> = emptyList()
) : ContentItem.Base {

    data class Entry(
        val primary: Any?,
        val secondary: Any?,
        val content: ContentItem?,
        val label: String,
        val extensions: List<Any>?
    )

    companion object {
        /**
         * A copy of [value]: a bit set in [mask] keeps that field of value, a clear bit takes the
         * argument (bit 0: id, bit 1: defaultStateId, bit 21: entries).
         */
        fun copyWith(value: SectionContent, id: String?, defaultStateId: String?, entries: List<Entry>?, mask: Int) =
            SectionContent(
                if (mask and 1 != 0) value.id else id,
                if (mask and 2 != 0) value.defaultStateId else defaultStateId,
                if (mask and (1 shl 21) != 0) value.entries else entries.orEmpty()
            )
    }
}
