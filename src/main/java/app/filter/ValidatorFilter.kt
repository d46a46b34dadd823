package app.filter

import kotlin.text.Regex as h_2

class ValidatorFilter(
    private val validator: h_2,
    emptyRule: Boolean
) : ItemFilter(emptyRule) {
    override fun accepts(value: String): Boolean {
        // Empty input is accepted when allowEmpty; validator checks every other string.
        return allowEmpty && value.isEmpty() || validator.matches(value)
    }
}
