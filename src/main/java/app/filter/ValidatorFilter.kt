/*
 * Accepts empty input when allowEmpty is set; otherwise the whole value must match the regex.
 */
package app.filter


class ValidatorFilter(
    private val validator: Regex,
    emptyRule: Boolean
) : ItemFilter(emptyRule) {
    override fun accepts(value: String): Boolean {
        return allowEmpty && value.isEmpty() || validator.matches(value)
    }
}
