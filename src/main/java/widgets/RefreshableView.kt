/*
 * One-method contract for views that redraw themselves from their data.
 */
package widgets

/**
 * A view that can be drawn again from its data.
 */
interface RefreshableView {
    fun refresh()
}
