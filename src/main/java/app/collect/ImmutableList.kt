/*
 * Defines a read-only list view over a slice of another such list; each read maps view index i to
 * source index offset + i.
 */
package app.collect

import preconditions.IndexChecks

interface ImmutableList<E : Any> : List<E> {
    class SubImmutableList<E : Any> constructor(
        source: ImmutableList<E>,
        offset: Int,
        end: Int
    ) : AbstractList<E>(), ImmutableList<E> {
        @JvmField
        val source: ImmutableList<E>

        @JvmField
        val offset: Int
        override val size: Int

        init {
            this.source = source
            this.offset = offset
            IndexChecks.checkRange(offset, end, source.size)
            size = end - offset
        }

        override fun get(index: Int): E {
            IndexChecks.checkElementIndex(index, size)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            IndexChecks.checkRange(fromIndex, toIndex, size)
            // Offsets stay relative to the original source, so a view of a view is still one layer
            // deep: offset 2 with subList(1, 3) reads source indices 3 and 4.
            return SubImmutableList(source, offset + fromIndex, offset + toIndex)
        }
    }
}
