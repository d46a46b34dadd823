/*
 * Resolves a network name to its mediation adapter. The adapter is built from the factory table on
 * first request and cached in adapters for later calls. findAdapter turns a miss into
 * ClassNotFoundException, while find returns null.
 */
package registry

import com.velvovik.adapters.admob.AdMobNetwork
import com.velvovik.adapters.awesome.SuperAwesomeNetwork
import com.velvovik.adapters.unity.UnityNetwork
import com.velvovik.adapters.vungle.VungleNetwork
import com.velvovik.internal.mediation.NetworkUnitInfo
import com.velvovik.mediation.MediationAdapter

/**
 * The network adapters by name. A null factory disables a network. Each adapter is made once.
 */
object AdapterRegistry {
    /**
     * LinkedHashMap keeps insertion order, which AdNetworks.allNames reports as AdMob, Unity,
     * Vungle, SuperAwesome.
     */
    val factories = LinkedHashMap<String, (() -> MediationAdapter)?>().apply {
        put("AdMob") { AdMobNetwork() }
        put("Unity") { UnityNetwork() }
        put("Vungle") { VungleNetwork() }
        put("SuperAwesome") { SuperAwesomeNetwork() }
    }
    val adapters = HashMap<String, MediationAdapter>()

    fun find(network: String): MediationAdapter? {
        adapters[network]?.let { return it }
        // Unknown names and null factories both return null without caching anything, so a later
        // call tries the factory lookup again.
        val adapter = factories[network]?.invoke() ?: return null
        adapters[network] = adapter
        return adapter
    }

    @JvmStatic
    fun findAdapter(network: String): MediationAdapter =
        find(network) ?: throw ClassNotFoundException("Adapter $network not found")

    /** Crash reports of a network's SDK are not collected here. */
    fun initCrashManager(info: NetworkUnitInfo) {}
}
