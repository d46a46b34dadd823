/*
 * Subclasses supply accepts, and allowEmpty is fixed when the filter is built.
 */
package app.filter

/**
 * An input check: accepts(value) says whether the value passes; allowEmpty lets empty input pass.
 */
abstract class ItemFilter(val allowEmpty: Boolean) {
    abstract fun accepts(value: String): Boolean
}
