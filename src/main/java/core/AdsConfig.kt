/*
 * Returns the same shared SettingsProvider as config.CasConfig.
 */
package core

import config.SettingsProvider

object AdsConfig {
    @JvmStatic
    val settings: SettingsProvider get() = SettingsProvider.instance
}
