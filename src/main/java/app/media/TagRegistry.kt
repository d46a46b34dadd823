/*
 * Keeps an object-keyed map whose values are read as tag holders or as variables.
 * checkNotRegistered throws NullPointerException when the tag already has a value.
 */
package app.media

import androidx.collection.ArrayMap
import app.hooks.ViewHook
import app.tags.Tag
import app.variables.Variable

class TagRegistry(scope: Int) : ViewHook {

    val registry = ArrayMap<Any, Any>()

    fun checkNotRegistered(tag: Tag, name: String) {
        if (registry[tag] as TagHolder? != null) {
            throw NullPointerException()
        }
    }

    override fun get(name: String): Variable? = registry[name] as Variable?
}
