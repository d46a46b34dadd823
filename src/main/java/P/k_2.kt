/*
 * Set's plus does the adding, so k(5) on {3} gives {3, 5}, and adding an id already held gives an
 * equal set.
 */
package P

/**
 * A set of snapshot ids (Compose runtime's SnapshotIdSet, internal there); k(id) gives a set that
 * also holds id, leaving this one as it was.
 */
class k_2(val ids: Set<Int> = emptySet()) {
    fun k(id: Int): k_2 = k_2(ids + id)
}
