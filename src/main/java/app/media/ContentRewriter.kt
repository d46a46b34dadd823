/*
 * Rewrites a content tree by recursing into the child lists of buttons, banners, cards, slides,
 * sections and groups, then rebuilding each container with its expanded children. expandAll sends
 * each child through expandItem, and expandItem calls back into expandAll for the containers that
 * hold lists, so the pair walks the whole tree. Any other kind of item passes through unchanged,
 * and each result is wrapped as a one-item list.
 */
package app.media

import app.content.BannerContent
import app.content.ButtonContent
import app.content.CardContent
import app.content.ContentItem
import app.content.GroupContent
import app.content.SectionContent
import app.content.SlideContent
import app.diagnostics.DebugFlags
import app.expressions.ValueResolver

class ContentRewriter {

    fun expandItem(item: ContentItem, resolver: ValueResolver): List<ContentItem> {
        // An item whose base id is set is rejected with NullPointerException. The same applies to
        // every nested item the recursion reaches.
        if (item.base().id != null) {
            throw NullPointerException()
        }
        val update = when (item) {
            is ContentItem.Button -> ContentItem.Button(
                ButtonContent.copyWith(item.value, null, expandAll(item.value.items, resolver), -2097153)
            )

            is ContentItem.Banner -> ContentItem.Banner(
                BannerContent.copyWith(item.value, null, expandAll(item.value.rows, resolver), -524289)
            )

            is ContentItem.Card -> ContentItem.Card(
                CardContent.copyWith(item.value, null, expandAll(item.value.children, resolver), -262145)
            )

            is ContentItem.Slide -> ContentItem.Slide(
                SlideContent.copyWith(item.value, null, expandAll(item.value.slides, resolver), -65537)
            )

            is ContentItem.Section -> {
                val entries = ArrayList<SectionContent.Entry>()
                for (entry in item.value.entries) {
                    if (entry.content?.base()?.id != null) {
                        throw NullPointerException()
                    }
                    // When an entry has no content, nothing is recursed into, so children stays
                    // null and the entry is kept as it was.
                    val children = entry.content?.let { expandItem(item = it, resolver = resolver) }
                    // Only a single-item result replaces the entry's content; the primary,
                    // secondary, label and extension values are copied over unchanged.
                    if (children != null && children.size == 1) {
                        entries.add(
                            SectionContent.Entry(entry.primary, entry.secondary, children[0], entry.label, entry.extensions)
                        )
                    } else {
                        entries.add(entry)
                    }
                }
                ContentItem.Section(SectionContent.copyWith(item.value, null, null, entries, -2097153))
            }

            is ContentItem.Group -> {
                val entries = ArrayList<GroupContent.Entry>()
                for (entry in item.value.entries) {
                    // Group entry content is non-null, so every entry is recursed into. A
                    // single-item result replaces the content, and the title and extension are
                    // kept.
                    val children = expandItem(entry.content, resolver)
                    if (children.size == 1) {
                        entries.add(GroupContent.Entry(children[0], entry.title, entry.extension))
                    } else {
                        val debugLevel = DebugFlags.level
                        entries.add(entry)
                    }
                }
                ContentItem.Group(GroupContent.copyWith(item.value, null, entries, -16385))
            }

            else -> item
        }

        return listOf(update)
    }

    /**
     * A null list gives a new empty list. Otherwise the results are joined in input order, so
     * three children come back as three rewritten items.
     */
    fun expandAll(content: List<ContentItem>?, resolver: ValueResolver): ArrayList<ContentItem> {
        return content?.flatMapTo(ArrayList()) { expandItem(item = it, resolver = resolver) }
            ?: ArrayList()
    }
}
