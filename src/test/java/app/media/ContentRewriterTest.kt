package app.media

import app.content.BannerContent
import app.content.ButtonContent
import app.content.CardContent
import app.content.ContentItem
import app.content.GroupContent
import app.content.SectionContent
import app.content.SlideContent
import app.expressions.ValueResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentRewriterTest {

    private val resolver = object : ValueResolver {}

    private val leaf = object : ContentItem() {
        override fun base() = object : Base {
            override val id: String? = null
        }
    }

    @Test
    fun expandAllRebuildsTheTreeItemByItem() {
        val slide = ContentItem.Slide(SlideContent(slides = listOf(leaf)))
        val card = ContentItem.Card(CardContent(children = listOf(slide, ContentItem.Banner(BannerContent()))))
        val section = ContentItem.Section(
            SectionContent(
                defaultStateId = "open",
                entries = listOf(
                    SectionContent.Entry("in", "out", card, "open", null),
                    SectionContent.Entry(null, null, null, "closed", listOf("swipe"))
                )
            )
        )
        val group = ContentItem.Group(GroupContent(entries = listOf(GroupContent.Entry(section, "tab", null))))
        val tree = listOf(ContentItem.Button(ButtonContent(items = listOf(group, leaf))), leaf)

        val expanded = ContentRewriter().expandAll(tree, resolver)

        assertEquals(tree, expanded)
        assertSame(leaf, expanded[1])
        val button = expanded[0] as ContentItem.Button
        val newGroup = button.value.items[0] as ContentItem.Group
        val newSection = newGroup.value.entries[0].content as ContentItem.Section
        // Every container on the way down is a new item; the state without content stays as it was.
        assertNotSame(group, newGroup)
        assertNotSame(section, newSection)
        assertNotSame(card, newSection.value.entries[0].content)
        assertSame(section.value.entries[1], newSection.value.entries[1])
        assertSame(leaf, button.value.items[1])
        assertEquals(emptyList<ContentItem>(), ContentRewriter().expandAll(null, resolver))
    }

    @Test
    fun anItemWithAnIdStopsTheExpansion() {
        val named = ContentItem.Card(CardContent(id = "card"))
        val inState = ContentItem.Section(SectionContent(entries = listOf(SectionContent.Entry(null, null, named, "s", null))))
        for (item in listOf(named, inState)) {
            val failure = runCatching { ContentRewriter().expandItem(item, resolver) }.exceptionOrNull()
            assertTrue(failure is NullPointerException)
        }
    }
}
