/*
 * Keeps entries in a LinkedHashMap and rebuilds the slot arrays from it after every set or clear,
 * so slot order is insertion order and the arrays always match the map; lookups read the map, not
 * the arrays.
 */
package capture

/**
 * Entries by node id, laid out in slots the way the content-capture checker walks them: 8n - 1
 * slots, keys and values by slot, and in metadata one control byte a slot, eight to a long and one
 * long more, below 128 when the slot is taken and 0x80 when it is empty.
 */
class NodeMap {
    private val entries = LinkedHashMap<Int, Any?>()

    @JvmField
    var keys = IntArray(capacityFor(0))

    @JvmField
    var values = arrayOfNulls<Any>(capacityFor(0))

    @JvmField
    var metadata = metadataFor(0)

    fun containsKey(key: Int): Boolean = entries.containsKey(key)

    operator fun get(key: Int): Any? = entries[key]

    operator fun set(key: Int, value: Any?) {
        entries[key] = value
        layOut()
    }

    fun clear() {
        entries.clear()
        layOut()
    }

    private fun layOut() {
        // Capacity is never below the count, so copyOf only pads: 10 entries give capacityFor(10)
        // = 15 slots, with zero keys and null values after slot 9.
        keys = entries.keys.toIntArray().copyOf(capacityFor(entries.size))
        values = entries.values.toTypedArray().copyOf(capacityFor(entries.size))
        metadata = metadataFor(entries.size)
    }

    companion object {
        fun capacityFor(count: Int): Int = (count / 8 + 1) * 8 - 1

        /** The first count slots taken, the others empty. */
        fun metadataFor(count: Int): LongArray {
            val metadata = LongArray(capacityFor(count) / 8 + 2) { -0x7f7f7f7f7f7f7f80L }
            for (slot in 0 until count) {
                // For 15 slots there are 15 / 8 + 2 = 3 longs; slot 9 clears byte 1 of long 1 to
                // zero, which marks it taken.
                metadata[slot shr 3] = metadata[slot shr 3] and (0xffL shl ((slot and 7) shl 3)).inv()
            }
            return metadata
        }
    }
}
