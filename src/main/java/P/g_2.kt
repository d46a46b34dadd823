/*
 * The id is fixed at construction and kept private, so g() is the only way to read it.
 */
package P

/**
 * A snapshot (Compose runtime's Snapshot, as far as its id): g() is its id.
 */
open class g_2(private val id: Int) {
    fun g(): Int = id
}
