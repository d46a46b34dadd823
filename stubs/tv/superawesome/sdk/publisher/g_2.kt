// Stand-in for SuperAwesome's ad event (R8 name); only the members the project's code calls.
package tv.superawesome.sdk.publisher

enum class g_2 {
    adEmpty,
    adFailedToShow,
    adLoaded,
    adFailedToLoad
}
