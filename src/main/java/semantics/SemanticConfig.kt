/*
 * Wraps a node's property map. At construction it copies the keys into a NodeMap-sized slot array
 * with matching metadata.
 */
package semantics

import capture.NodeMap

/** A node's semantic properties by key; props lays the keys out in slots as the checker walks them. */
class SemanticConfig(@JvmField val values: Map<String, Any?>) {

    class Props(keys: Collection<String>) {
        /**
         * Capacity comes from NodeMap, so any slots past the key count stay null.
         */
        @JvmField
        val elements = arrayOfNulls<Any>(NodeMap.capacityFor(keys.size)).also { keys.toTypedArray().copyInto(it) }

        @JvmField
        val metadata = NodeMap.metadataFor(keys.size)
    }

    @JvmField
    val props = Props(values.keys)
}
