/*
 * Start and stop callbacks that do nothing by default, so an implementer overrides only what it
 * needs.
 */
package app.media

interface Lifecycle {

    fun onStart() = Unit

    fun onStop() = Unit

}
