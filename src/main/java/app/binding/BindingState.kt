package app.binding

import app.content.LayoutData
import app.tags.Tag

/**
 * The data bound to a view and the tag it is bound under.
 */
class BindingState(val data: LayoutData?, val tag: Tag)
