/*
 * Accepts empty input when allowEmpty is set; otherwise defers to a predicate that ignores the
 * value.
 */
package app.filter


class PredicateFilter(
    emptyRule: Boolean,
    private val predicate: Function0<Boolean>
) : ItemFilter(emptyRule) {
    override fun accepts(value: String): Boolean {
        return allowEmpty && value.isEmpty() || predicate.invoke()
    }
}
