/*
 * Keeps the format code private, exposing it only through formatIndex.
 */
package requests

/** An ad request of a format: 0 banner, 1 interstitial, 2 rewarded, 3 native, 4 app open. */
class AdRequest(private val format: Int) {
    fun formatIndex(): Int = format
}
