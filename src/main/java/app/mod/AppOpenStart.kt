/*
 * Returns null without loading when no manager is set or no AdMob network is registered. Otherwise
 * it creates the app-open adapter for the manager's id, starts its load and returns the adapter.
 * The PendingLoad gets the activity, the proceed action and a show action for the loaded ad.
 */
package app.mod

import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import com.velvovik.adapters.admob.AppOpenAdapter
import launch.PendingLoad
import registry.AdapterRegistry

/**
 * The app-open ad at start, through the manager's AdMob network: shown when it loads. When it
 * fails to load and the activity has not moved on, AppOpenLoadCallback marks the activity ready
 * and proceeds.
 */
internal fun qxtrss_qxtrss_MainActivity.loadAppOpenAd(proceed: () -> Unit): AppOpenAdapter? {
    val manager = qxtrss_qxtrss_MainActivity.manager ?: return null
    val network = AdapterRegistry.find("AdMob") ?: return null
    // The cast throws ClassCastException if the network returns a different adapter type.
    val adapter = network.initAppOpenAd(manager.managerId, manager) as AppOpenAdapter
    // The show action uses a safe call, so nothing is shown if appOpenAd is still null when it
    // runs.
    adapter.loadAd(this, PendingLoad(this, proceed) { adapter.appOpenAd?.show(this) })
    return adapter
}
