/*
 * Only the loaded response has a callback; there is no failure method to implement.
 */
package adloading

import tv.superawesome.lib.samodelspace.saad.SAResponse

/** Receives the response of an ad load. */
interface AdLoadListener {
    fun onAdLoaded(response: SAResponse)
}
