/*
 * Tests sublist views over an ImmutableList: reading through to the source, bounds checks, and
 * nested views pointing straight at the source.
 */
package app.collect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ImmutableListTest {
    /**
     * Delegates every List member to a plain list, giving a minimal ImmutableList to view.
     */
    private class Source(elements: List<String>) : ImmutableList<String>, List<String> by elements

    private val source = Source(listOf("a", "b", "c", "d", "e", "f"))

    @Test
    fun subListReadsThroughToItsSource() {
        val view = ImmutableList.SubImmutableList(source, 2, 5)
        assertEquals(listOf("c", "d", "e"), view.toList())
        assertEquals("d", view[1])
        // The view has size 3, so index 3 is out of range even though the source has an index 5.
        assertThrows(IndexOutOfBoundsException::class.java) { view[3] }
        assertThrows(IndexOutOfBoundsException::class.java) { view[-1] }

        // A nested view points straight at the source: offset 2, subList(1, 3) is source 3 until 5.
        val nested = view.subList(1, 3) as ImmutableList.SubImmutableList<String>
        assertSame(source, nested.source)
        assertEquals(3, nested.offset)
        assertEquals(listOf("d", "e"), nested.toList())
    }

    @Test
    fun rangesAreCheckedAgainstTheSize() {
        // 4 to 7 exceeds size 6 and -1 is below 0. The reversed 3 to 2 throws
        // IllegalArgumentException instead.
        assertThrows(IndexOutOfBoundsException::class.java) { ImmutableList.SubImmutableList(source, 4, 7) }
        assertThrows(IndexOutOfBoundsException::class.java) { ImmutableList.SubImmutableList(source, -1, 2) }
        assertThrows(IllegalArgumentException::class.java) { ImmutableList.SubImmutableList(source, 3, 2) }
        val view = ImmutableList.SubImmutableList(source, 1, 4)
        // Ranges are checked against the view's size 3, not the source's 6.
        assertThrows(IndexOutOfBoundsException::class.java) { view.subList(0, 4) }
        // An empty range at the end is allowed.
        assertEquals(0, view.subList(3, 3).size)
    }
}
