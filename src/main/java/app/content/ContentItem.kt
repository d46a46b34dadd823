/*
 * Each container kind wraps one content value, and base() returns that value as its Base, so
 * callers can read any item's id without checking its kind. Because they are data classes, two
 * wrappers around equal values are equal.
 */
package app.content

/**
 * One item of a content tree; the kinds that hold other items are nested here, any other kind is a
 * leaf.
 */
abstract class ContentItem {

    /** What every kind of content has: its id, null when it has none. */
    interface Base {
        val id: String?
    }

    /**
     * Each wrapper returns the value it holds, so base().id is the id of the wrapped content.
     */
    abstract fun base(): Base

    data class Button(val value: ButtonContent) : ContentItem() {
        override fun base() = value
    }

    data class Banner(val value: BannerContent) : ContentItem() {
        override fun base() = value
    }

    data class Card(val value: CardContent) : ContentItem() {
        override fun base() = value
    }

    data class Slide(val value: SlideContent) : ContentItem() {
        override fun base() = value
    }

    data class Section(val value: SectionContent) : ContentItem() {
        override fun base() = value
    }

    data class Group(val value: GroupContent) : ContentItem() {
        override fun base() = value
    }
}
