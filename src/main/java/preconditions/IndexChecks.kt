/*
 * Validates indices before list views read, throwing with the offending values in the message.
 */
package preconditions

/**
 * Index checks for list views: an element index must lie in 0 until size, a range in 0..size with
 * its start not after its end.
 */
object IndexChecks {
    fun checkElementIndex(index: Int, size: Int) {
        // Example: with size 3, indices 0, 1 and 2 pass, while 3 or -1 throws.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
        // toIndex may equal size, so an empty range at the end, such as 3 until 3 with size 3,
        // passes.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        // Bounds are checked first, so fromIndex -1 with toIndex -2 throws IndexOutOfBounds, not
        // IllegalArgument.
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }
}
