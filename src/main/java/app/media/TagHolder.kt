package app.media

import tags.DataTag

/**
 * What a TagRegistry holds for a tag once a view has registered under it.
 */
class TagHolder(val tag: DataTag)
