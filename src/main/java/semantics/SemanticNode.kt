package semantics

/** One node of the semantics tree. */
class SemanticNode(
    @JvmField val id: Int,
    @JvmField val config: SemanticConfig,
    @JvmField val children: List<SemanticNode> = emptyList()
)
