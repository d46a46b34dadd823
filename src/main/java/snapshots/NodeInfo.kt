package snapshots

import semantics.SemanticNode

/** A node as it stands now. */
class NodeInfo(@JvmField val node: SemanticNode)
