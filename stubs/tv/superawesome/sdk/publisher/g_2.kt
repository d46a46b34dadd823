// Stand-in for SuperAwesome's ad event (R8 name; SAEvent), in its declaration order, which the project's adapters
// match by ordinal.
package tv.superawesome.sdk.publisher

enum class g_2 {
    adLoaded,
    adEmpty,
    adFailedToLoad,
    adAlreadyLoaded,
    adShown,
    adFailedToShow,
    adClicked,
    adEnded,
    adClosed
}
