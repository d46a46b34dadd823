/*
 * Event lets code act on each listener without knowing the listener's type.
 */
package events

/** Listeners of one type; an [Event] is what each of them is told in turn. */
class Listeners {
    fun interface Event<T> {
        fun invoke(listener: T)
    }
}
