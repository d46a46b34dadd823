/*
 * Lists the registry's network names in the order their factories were added, including networks
 * whose factory is null.
 */
package networks

import registry.AdapterRegistry

object AdNetworks {
    /** The names of every known network. */
    @JvmStatic
    fun allNames(): List<String> = AdapterRegistry.factories.keys.toList()
}
