/*
 * Neither method has a default body, so every implementation must handle both success and failure.
 */
package ads

/** Told when a manager's full-screen ad becomes ready or fails to. */
interface AdLoadCallback {
    fun onAdLoaded()
    fun onAdFailed()
}
