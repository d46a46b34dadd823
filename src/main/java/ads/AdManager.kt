/*
 * Because callback defaults to null, showInterstitial can be called without one. managerId is the
 * id that the app-open loader passes to the network.
 */
package ads

import android.app.Activity

/** An ad manager as the app holds it. */
interface AdManager {
    val managerId: String

    /** Shows a loaded interstitial; a manager with none ready reports it to the callback. */
    fun showInterstitial(activity: Activity, callback: AdCallback? = null)
}
