/*
 * Pairs a filter condition with a variable name and label id.
 */
package app.filter

class ConditionBinding(
    val condition: ItemFilter,
    val variableName: String,
    val labelId: String
)
