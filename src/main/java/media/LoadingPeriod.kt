/*
 * The callback is fixed at construction; released starts false and, being a public field, can be
 * set by any caller.
 */
package media

/** A media period that loads in steps; its callback is asked whether to continue loading. */
class LoadingPeriod(@JvmField val callback: Callback) {
    @JvmField var released = false

    fun interface Callback {
        fun onContinueLoadingRequested(source: LoadingPeriod)
    }
}
