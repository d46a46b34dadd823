/*
 * Exercises TokenRegistry's two stores. Tokens are keyed by WorkGenerationId, made once, and
 * removed one at a time or by work spec id across generations. Issue collectors are keyed by Tag,
 * made once, and refreshed with the issues of whatever DataModel is passed. Removing tokens by
 * spec id must leave collectors alone.
 */
package app.work

import errors.IssueCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import shared.DataModel
import app.tags.Tag
import workmodel.WorkGenerationId

class TokenRegistryTest {

    @Test
    fun tokensAreMadeOncePerWorkIdAndRemoved() {
        val registry = TokenRegistry(1)
        val first = WorkGenerationId("spec-a", 0)
        val second = WorkGenerationId("spec-a", 1)
        val other = WorkGenerationId("spec-b", 0)

        val token = registry.getOrCreateToken(first)
        // WorkGenerationId compares by value, so an equal new id finds the same token.
        assertSame(token, registry.getOrCreateToken(WorkGenerationId("spec-a", 0)))
        assertSame(first, token.id)
        val secondToken = registry.getOrCreateToken(second)
        val otherToken = registry.getOrCreateToken(other)

        assertSame(otherToken, registry.remove(other))
        // Removing the same id twice gives null the second time.
        assertNull(registry.remove(other))
        // Both generations of spec-a come back, in the order they were made.
        assertEquals(listOf(token, secondToken), registry.removeByWorkSpecId("spec-a"))
        assertEquals(emptyList<Any?>(), registry.removeByWorkSpecId("spec-a"))
        assertEquals(0, registry.tokens.size)
    }

    @Test
    fun collectorsAreMadeOncePerTagAndTakeTheDataIssues() {
        val registry = TokenRegistry(0)
        val tag = Tag("tag")
        val issue = IllegalStateException("bad field")
        // get never creates: with no collector for the tag yet, it returns null.
        assertNull(registry.get(DataModel(listOf(issue)), tag))

        val collector: IssueCollector = registry.getOrCreateData(DataModel(listOf(issue)), tag)
        val seen = ArrayList<List<Throwable>>()
        collector.observers.add { seen.add(it) }
        assertEquals(listOf(issue), collector.issues)

        // get with null data empties the collector's issues and tells observers; getOrCreateData
        // with data sets them again, which gives the two entries in seen.
        assertSame(collector, registry.get(null, Tag("tag")))
        assertEquals(emptyList<Throwable>(), collector.issues)
        assertSame(collector, registry.getOrCreateData(DataModel(listOf(issue)), tag))
        assertEquals(listOf(emptyList(), listOf(issue)), seen)

        // holders are removed by work spec id past the tag's collector, which stays
        val token = registry.getOrCreateToken(WorkGenerationId("spec", 0))
        assertEquals(listOf(token), registry.removeByWorkSpecId("spec"))
        assertSame(collector, registry.get(null, tag))
    }
}
