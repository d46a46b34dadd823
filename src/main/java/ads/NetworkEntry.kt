/*
 * A single name() method is all that an entry must provide.
 */
package ads

/** A named ad network. */
interface NetworkEntry {
    fun name(): String
}
