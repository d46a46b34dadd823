// Stand-in for SuperAwesome's ad event kinds (obfuscated g_2).
package tv.superawesome.sdk.publisher

enum class g_2 {
    adLoaded, adEmpty, adFailedToLoad
}
