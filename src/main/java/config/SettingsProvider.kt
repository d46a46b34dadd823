/*
 * One shared instance holds mutable test, loading and refresh settings; loading mode starts at 0
 * and any int is accepted.
 */
package config

/**
 * The SDK's settings the app may change: test devices and mode, the loading mode (5 = manual
 * loading) and the banner refresh interval in seconds.
 */
class SettingsProvider {
    val testDeviceIDs = HashSet<String>()
    var testMode = false
    var bannerRefreshInterval = 30
    private var loadingMode = 0

    fun getLoadingMode(): Int = loadingMode

    fun setLoadingMode(mode: Int) {
        loadingMode = mode
    }

    companion object {
        @JvmStatic
        val instance = SettingsProvider()
    }
}
