package app.binding

import tags.DataTag

/**
 * Data bound to a view; the view shows the data named by its dataTag.
 */
class Binding(val view: Target) {
    class Target(val dataTag: DataTag)
}
