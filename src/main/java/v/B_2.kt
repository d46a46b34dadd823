/*
 * A traversable modifier node with a fixed string key, so traversals by that key match it. q is
 * mutable in place.
 */
package v

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

/**
 * A scrollable container in the node tree (Compose foundation's ScrollableContainerNode, internal
 * there): q says whether it is enabled.
 */
class B_2(@JvmField var q: Boolean) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any = "androidx.compose.foundation.ScrollableContainerNode"
}
