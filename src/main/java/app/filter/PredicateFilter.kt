package app.filter

import kotlin.Function0 as t_2

class PredicateFilter(
    emptyRule: Boolean,
    private val predicate: t_2<Boolean>
) : ItemFilter(emptyRule) {
    override fun accepts(value: String): Boolean {
        // Empty input passes when allowed; otherwise the predicate decides without seeing value.
        return allowEmpty && value.isEmpty() || predicate.invoke() as Boolean
    }
}
