/*
 * Keeps what is needed to compare a semantics tree between content-capture passes: the snapshots
 * of the last pass, an event queue and a signal channel. currentNodes walks the tree breadth first
 * from the root into a new NodeMap. updateSubtree walks it depth first and queues an appear event
 * for each child that the snapshots lack. Each event is stamped with whatever eventTime holds when
 * it is queued.
 */
package capture

import semantics.SemanticNode
import signals.Signal
import snapshots.NodeInfo
import snapshots.NodeSnapshot

/**
 * Tells content capture how the semantics tree of view changes: DispatchRunnable action 2 compares
 * the current nodes with the snapshots of the last pass and queues the events.
 */
class CaptureManager(@JvmField val view: Host) {

    /** The view whose semantics are captured. */
    interface Host {
        /** Measures and lays out, so the nodes read next are current. */
        fun A(sendPointerUpdate: Boolean)

        val semanticsOwner: Owner
    }

    fun interface Owner {
        /** The root node. */
        fun a(): SemanticNode
    }

    @JvmField
    var active = true

    /** The snapshots of the last pass, by node id. */
    @JvmField
    val previousNodes = NodeMap()

    @JvmField
    var previousRoot: NodeSnapshot? = null

    @JvmField
    val events = ArrayList<CaptureEvent>()

    @JvmField
    var eventTime = 0L

    /** Sent once for each queued event that the sender has to be woken for. */
    @JvmField
    val signal = Signal.Channel()

    /** Set while a check of the tree is due. */
    @JvmField
    var pending = false

    fun isActive(): Boolean = active

    /** Every node of the tree by id, as it stands now. */
    fun currentNodes(): NodeMap {
        val nodes = NodeMap()
        // Starts from the root alone, so a root without children gives a map with one entry.
        val queue = ArrayDeque(listOf(view.semanticsOwner.a()))
        while (queue.isNotEmpty()) {
            val node = queue.removeFirst()
            // An id met twice keeps the later NodeInfo, because set replaces the entry.
            nodes[node.id] = NodeInfo(node)
            queue.addAll(node.children)
        }
        return nodes
    }

    /** Reports the children of node that previous did not have as appeared, down the tree. */
    fun updateSubtree(node: SemanticNode, previous: NodeSnapshot?) {
        for (child in node.children) {
            // A null previous means the parent is itself new, so every one of its children counts
            // as appeared.
            if (previous == null || child.id !in previous.children) {
                events.add(CaptureEvent(child.id, eventTime, CaptureEventType.VIEW_APPEAR, child))
                // Only appear events send the signal; notifyTextChanged queues its event without
                // one.
                signal.send(Signal.INSTANCE)
            }
            // A child with no stored snapshot recurses with null, so its whole subtree is
            // reported; the cast throws unless previousNodes holds only NodeSnapshot values.
            updateSubtree(child, previousNodes[child.id] as NodeSnapshot?)
        }
    }

    fun notifyTextChanged(id: Int, text: String) {
        events.add(CaptureEvent(id, eventTime, CaptureEventType.VIEW_TEXT_CHANGED, text))
    }
}
