/*
 * Declares only a nested no-argument invoker; the outer interface has no members.
 */
package callbacks

interface Callbacks {
    /** A callback posted to run later. */
    fun interface Invoker {
        fun invoke()
    }
}
