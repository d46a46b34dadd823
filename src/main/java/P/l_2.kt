/*
 * k_2 is immutable, so adding an id to d means assigning a new set to it.
 */
package P

/**
 * The global snapshot state (Compose runtime's SnapshotKt, internal there): c is the lock, d the ids
 * of the open snapshots.
 */
object l_2 {
    @JvmField
    val c = Any()

    @JvmField
    var d = k_2()
}
