package app.content

/**
 * Layout data bound to a view under a tag.
 */
open class LayoutData
