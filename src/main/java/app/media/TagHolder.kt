package app.media

import app.tags.Tag

/**
 * What a TagRegistry holds for a tag once a view has registered under it.
 */
class TagHolder(val tag: Tag)
