/*
 * Captures a node's config reference and the ids of its surviving children when constructed.
 */
package snapshots

import capture.NodeMap
import semantics.SemanticNode

/** What a node was at one pass: its properties, and which of its children were among nodes. */
class NodeSnapshot(node: SemanticNode, nodes: NodeMap) {
    @JvmField
    val config = node.config

    /**
     * Ids missing from nodes are dropped; as a set, it loses child order and duplicates.
     */
    @JvmField
    val children = node.children.map { it.id }.filter { nodes.containsKey(it) }.toSet()
}
