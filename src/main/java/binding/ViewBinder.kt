/*
 * Declares only a nested callback type; the binder itself has no members.
 */
package binding

import state.ViewState

/**
 * Binds data to views; its callback is told each new state of a view.
 */
interface ViewBinder {
    fun interface Callback {
        fun invoke(state: ViewState)
    }
}
