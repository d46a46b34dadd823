/*
 * Every method has an empty default body, so an implementation overrides only the events it needs.
 */
package ads

/** Events of one full-screen ad impression. */
interface AdCallback {
    fun onShown(ad: Any?) {}
    fun onShowFailed(message: String) {}
    fun onClicked() {}
    fun onComplete() {}
    fun onClosed() {}

    /** A paid impression; the ad holds its price when the network told it. */
    fun onImpression(ad: Any?) {}
}
