/*
 * Points to the same single SettingsProvider as core.AdsConfig, so changes made through either are
 * shared.
 */
package config

object CasConfig {
    @JvmStatic
    val settings: SettingsProvider get() = SettingsProvider.instance
}
