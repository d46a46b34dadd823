/*
 * Serves as the cancellation handler that ViewSizeSource.resolve installs; it removes the pre-draw
 * listener through the resolver, so a cancelled request stops getting callbacks.
 */
package view.size

import android.view.ViewTreeObserver

/** Unregisters [listener] from [observer] when invoked. */
class PreDrawCleanup(
    val resolver: ViewSizeSource<*>,
    val observer: ViewTreeObserver,
    val listener: ViewTreeObserver.OnPreDrawListener
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        resolver.removeListener(observer, listener)
    }
}
