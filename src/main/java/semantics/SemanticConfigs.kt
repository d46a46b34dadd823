/*
 * Reads a list property by key; a non-list value throws ClassCastException.
 */
package semantics

object SemanticConfigs {
    /** The list config holds under key, or null when it holds none. */
    @JvmStatic
    fun getOrNull(config: SemanticConfig, key: String): List<*>? = config.values[key] as List<*>?
}
