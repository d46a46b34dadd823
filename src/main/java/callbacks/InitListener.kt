/*
 * A single-method interface, so the initialising code can take a lambda listener.
 */
package callbacks

import results.InitResult

/** Told when a manager finishes initialising. */
fun interface InitListener {
    fun onInitialized(result: InitResult)
}
