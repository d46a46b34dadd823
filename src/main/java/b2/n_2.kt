/*
 * Keeps the argument-name list given at construction and returns that same list from c.
 */
package b2

/**
 * A deep link of a navigation destination (Navigation's NavDeepLink, whose argument names are
 * internal there): c() gives the names of the arguments its pattern fills.
 */
class n_2(private val argumentsNames: List<String>) {
    fun c(): List<String> = argumentsNames
}
