/*
 * Translates the network's error into the agent's load failure; every branch ends in
 * onAdFailedToLoad, which posts the failure to the main thread.
 */
package helpers

import com.velvovik.mediation.MediationAgent
import com.vungle.ads.w0_2

/** Reports a Vungle load error: no ad served gives 3 (no fill), a network error 2, else 0 with its message. */
fun onVungleLoadError(adapter: MediationAgent, error: w0_2) {
    when (error.code) {
        w0_2.NO_SERVE -> adapter.onAdFailedToLoad(3)
        w0_2.NETWORK_ERROR -> adapter.onAdFailedToLoad(2)
        else -> adapter.onAdFailedToLoad(error.errorMessage, 0)
    }
}
