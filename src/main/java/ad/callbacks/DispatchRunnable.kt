/*
 * Runs the second table of posted actions. Each instance pairs a target with an action code, and
 * run() casts the target and executes the branch for that code. Code 2 does the most work: it
 * diffs the semantics nodes held by a CaptureManager against the snapshots taken on its last run,
 * queues VIEW_DISAPPEAR events and text-change notifications, then rebuilds those snapshots. A
 * wrongly typed or null target makes the cast throw. Codes outside 0 to 28 go to the final else
 * branch.
 */
package ad.callbacks

import app.tasks.ActionRunnable

import app.dispatch.BundleFactory

import callbacks.Callbacks

import android.animation.ValueAnimator
import android.content.Context
import android.view.View

import androidx.core.widget.ContentLoadingProgressBar

import capture.CaptureEvent
import capture.CaptureEventType
import capture.CaptureManager

import com.applovin.impl.k2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.t1_2
import com.inmobi.media.D5_2
import com.inmobi.media.I6_2
import com.inmobi.media.ea
import com.inmobi.media.v8_2
import com.inmobi.media.y5_2
import com.inmobi.media.yc
import com.ironsource.bm
import com.ironsource.dl
import com.ironsource.gi
import com.ironsource.gl
import com.ironsource.mq
import com.ironsource.p6_2
import com.ironsource.ru
import com.ironsource.wu
import com.kidoz.sdk.api.ui_views.html_view.HtmlViewWrapper
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader
import com.vungle.ads.Y_2

import signals.Signal

import lists.ListUtils

import java.lang.ref.WeakReference

import snapshots.NodeInfo
import snapshots.NodeSnapshot

import tv.superawesome.sdk.publisher.managed.SAManagedAdActivity

import semantics.SemanticConfigs
import semantics.SemanticProperties

/**
 * Runs one of several posted actions on [target], chosen by [action].
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val action: Int) : Runnable {

    /**
     * This constructor fixes the action at 12, which selects the branch that reads this web view's
     * listener. The source argument is accepted but not stored.
     */
    constructor(
        target: com.velvovik.adapters.exchange.rendering.views.webview.i_2,
        source: String
    ) : this(target, 12)

    override fun run() {
        when (action) {
            0 -> {
                // The activity is held weakly. If it has been collected, get() returns null and
                // the branch does nothing.
                val activity = (target as WeakReference<*>).get() as SAManagedAdActivity?
                if (activity != null) {
                    activity.i()
                }
            }
            1 -> {
                (target as Callbacks.Invoker).invoke()
            }
            2 -> {
                // Reports nodes that disappeared and text that changed since the last snapshot,
                // then takes a new snapshot of the current nodes.
                val manager = target as CaptureManager
                // When the manager is inactive, the whole diff is skipped and pending is left as
                // it was.
                if (manager.isActive()) {
                    val view = manager.view
                    view.A(true)
                    val previousNodes = manager.previousNodes
                    val previousKeys = previousNodes.keys
                    val previousMetadata = previousNodes.metadata
                    // The metadata array holds one Long per group of eight slots, one byte per
                    // slot. previousLast is the last group index walked (size minus 2). A size
                    // below 2 gives a negative value, so there is nothing to walk.
                    val previousLast = previousMetadata.size - 2
                    // Walks the occupied slots of each metadata group of the hash table.
                    if (previousLast >= 0) {
                        var group = 0
                        while (true) {
                            var slots = previousMetadata[group]
                            // This expression equals 0x8080808080808080 only when every byte has
                            // its top bit set and its lowest bit clear, as 0x80 does. Such groups
                            // hold no occupied slot and are skipped without the per-slot loop.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for each group before the last and 7 for the last.
                                // With previousLast 1: at group 0, (0 - 1).inv() is 0 and shifts
                                // to 0, giving 8; at group 1, (0).inv() is -1 and ushr 31 gives 1,
                                // so the count is 7.
                                val count = 8 - ((group - previousLast).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A byte below 128 has its top bit clear and marks an occupied
                                    // slot. Its key sits at index group * 8 + slot in the parallel
                                    // keys array.
                                    if ((slots and 0xffL) < 128L) {
                                        val id = previousKeys[(group shl 3) + slot]
                                        // Each previous id that is missing from the current nodes
                                        // adds one VIEW_DISAPPEAR event stamped with eventTime and
                                        // one signal send. So three vanished nodes queue three
                                        // events and three sends.
                                        if (!manager.currentNodes().containsKey(id)) {
                                            manager.events.add(
                                                CaptureEvent(id, manager.eventTime, CaptureEventType.VIEW_DISAPPEAR, null)
                                            )
                                            manager.signal.send(Signal.INSTANCE)
                                        }
                                    }
                                    // Shifting right by 8 moves the next slot's byte into the low
                                    // position tested above.
                                    slots = slots shr 8
                                }
                                // Only the last group has a count of 7, so this ends the walk
                                // right after it. If that last group was skipped, the equality
                                // check below ends the walk instead.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == previousLast) {
                                break
                            }
                            group++
                        }
                    }
                    // At this point previousRoot still holds the root snapshot from the last run,
                    // because it is replaced only at the end of this branch.
                    manager.updateSubtree(view.semanticsOwner.a(), manager.previousRoot)
                    val currentNodes = manager.currentNodes()
                    val currentKeys = currentNodes.keys
                    val currentMetadata = currentNodes.metadata
                    val currentLast = currentMetadata.size - 2
                    if (currentLast >= 0) {
                        var group = 0
                        while (true) {
                            var slots = currentMetadata[group]
                            // This is the same group walk, now over the current node table after
                            // updateSubtree.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - currentLast).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val id = currentKeys[(group shl 3) + slot]
                                        // A null snapshot means the id was not in the table built
                                        // on the last run, so the node is handled as new.
                                        val snapshot = previousNodes.get(id) as NodeSnapshot?
                                        val info = currentNodes.get(id) as NodeInfo?
                                        val node = if (info != null) info.node else null
                                        // A current entry without a NodeInfo or node aborts the
                                        // branch with this exception. The rebuild of
                                        // previousNodes, the new previousRoot and the pending
                                        // reset are then all skipped.
                                        if (node == null) {
                                            throw BundleFactory.newException("no value for specified key")
                                        }
                                        val config = node.config
                                        val nodeId = node.id
                                        val props = config.props
                                        // For a new node, its text is reported once. If the config
                                        // lookup returns null, the reported value is the string
                                        // "null", because Kotlin's toString() on null gives that.
                                        if (snapshot == null) {
                                            val propElements = props.elements
                                            val propMetadata = props.metadata
                                            val propLast = propMetadata.size - 2
                                            if (propLast >= 0) {
                                                var propGroup = 0
                                                while (true) {
                                                    var propSlots = propMetadata[propGroup]
                                                    if (((propSlots.inv() shl 7) and propSlots and -0x7f7f7f7f7f7f7f80L)
                                                        != -0x7f7f7f7f7f7f7f80L
                                                    ) {
                                                        val propCount = 8 - ((propGroup - propLast).inv() ushr 31)
                                                        for (propSlot in 0 until propCount) {
                                                            if ((propSlots and 0xffL) < 128L) {
                                                                val key = propElements[(propGroup shl 3) + propSlot]
                                                                val textKey = SemanticProperties.text
                                                                // Only the text key is acted on; every other
                                                                // property key is passed over.
                                                                if (key == textKey) {
                                                                    val list = SemanticConfigs.getOrNull(config, textKey)
                                                                    manager.notifyTextChanged(
                                                                        nodeId,
                                                                        (if (list != null) ListUtils.firstOrNull(list) else null).toString()
                                                                    )
                                                                }
                                                            }
                                                            propSlots = propSlots shr 8
                                                        }
                                                        if (propCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propGroup == propLast) {
                                                        break
                                                    }
                                                    propGroup++
                                                }
                                            }
                                        } else {
                                            // For a node seen before, only keys present in its
                                            // current config are walked. A text property that
                                            // exists only in the old snapshot is therefore never
                                            // reported.
                                            val propElements = props.elements
                                            val propMetadata = props.metadata
                                            val propLast = propMetadata.size - 2
                                            if (propLast >= 0) {
                                                var propGroup = 0
                                                while (true) {
                                                    var propSlots = propMetadata[propGroup]
                                                    if (((propSlots.inv() shl 7) and propSlots and -0x7f7f7f7f7f7f7f80L)
                                                        != -0x7f7f7f7f7f7f7f80L
                                                    ) {
                                                        val propCount = 8 - ((propGroup - propLast).inv() ushr 31)
                                                        for (propSlot in 0 until propCount) {
                                                            if ((propSlots and 0xffL) < 128L) {
                                                                val key = propElements[(propGroup shl 3) + propSlot]
                                                                val textKey = SemanticProperties.text
                                                                if (key == textKey) {
                                                                    val oldList = SemanticConfigs.getOrNull(snapshot.config, textKey)
                                                                    val oldText = if (oldList != null) ListUtils.firstOrNull(oldList) else null
                                                                    val newList = SemanticConfigs.getOrNull(config, textKey)
                                                                    val newText = if (newList != null) {
                                                                        ListUtils.firstOrNull(newList)
                                                                    } else {
                                                                        null
                                                                    }
                                                                    // The two first elements are compared with equals.
                                                                    // For example, "Buy" to "Buy" sends nothing, "Buy"
                                                                    // to "Sold" sends "Sold", and a text that becomes
                                                                    // null sends "null".
                                                                    if (oldText != newText) {
                                                                        manager.notifyTextChanged(nodeId, newText.toString())
                                                                    }
                                                                }
                                                            }
                                                            propSlots = propSlots shr 8
                                                        }
                                                        if (propCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propGroup == propLast) {
                                                        break
                                                    }
                                                    propGroup++
                                                }
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == currentLast) {
                                break
                            }
                            group++
                        }
                    }
                    // The previous table is cleared only after both comparison passes, because
                    // both read it. Clearing it earlier would make every node look new and report
                    // all of its text again.
                    previousNodes.clear()
                    val latestNodes = manager.currentNodes()
                    val latestKeys = latestNodes.keys
                    val latestValues = latestNodes.values
                    val latestMetadata = latestNodes.metadata
                    val latestLast = latestMetadata.size - 2
                    if (latestLast >= 0) {
                        var group = 0
                        while (true) {
                            var slots = latestMetadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - latestLast).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        // Keys and values share an index in their parallel arrays,
                                        // so one index yields both the id and its NodeInfo.
                                        val index = (group shl 3) + slot
                                        val id = latestKeys[index]
                                        val info = latestValues[index] as NodeInfo
                                        // Every current entry is stored as a fresh snapshot, which
                                        // rebuilds the table that the next run compares against.
                                        previousNodes.set(id, NodeSnapshot(info.node, manager.currentNodes()))
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == latestLast) {
                                break
                            }
                            group++
                        }
                    }
                    // The root snapshot is replaced last, and pending is set back to false once
                    // the diff has completed.
                    manager.previousRoot = NodeSnapshot(view.semanticsOwner.a(), manager.currentNodes())
                    manager.pending = false
                }
            }
            // This hides the bar and removes it from layout, as the counterpart of
            // CallbackRunnable action 3.
            3 -> {
                (target as ContentLoadingProgressBar).visibility = View.GONE
            }
            4 -> RewardedAdLoader.b(target as bm)
            5 -> (target as k2_2).notifyDataSetChanged()
            6 -> MaxAdViewImpl.i(target as MaxAdViewImpl)
            7 -> com.applovin.impl.mediation.g_2.k(target as com.applovin.impl.mediation.g_2)
            8 -> com.applovin.impl.sdk.d_2.d(target as com.applovin.impl.sdk.d_2)
            9 -> com.applovin.impl.sdk.j_2.l(target as com.applovin.impl.sdk.j_2)
            10 -> t1_2.B(target as t1_2)
            11 -> {
                val imageView = (target as com.velvovik.adapters.exchange.rendering.mraid.methods.j_2).f
                // The image is cleared by setting a transparent color resource. When the field is
                // null, nothing happens.
                if (imageView != null) {
                    imageView.setImageResource(android.R.color.transparent)
                }
            }
            12 -> {
                // This branch is the one the secondary constructor selects. If there is no
                // listener, the branch does nothing.
                val listener = (target as com.velvovik.adapters.exchange.rendering.views.webview.i_2).g.f
                if (listener != null) {
                    // A listener of any type other than g_2 makes this cast throw.
                    val model: com.velvovik.adapters.exchange.rendering.models.a_2 =
                        listener as com.velvovik.adapters.exchange.rendering.models.g_2
                    // After Y() is called, further work is handed to post() on model.h as
                    // ActionRunnable action 14 rather than run inline.
                    model.d.g.Y()
                    (model.h as com.velvovik.adapters.exchange.rendering.views.webview.e_2)
                        .post(ActionRunnable(model, 14))
                }
            }
            13 -> {
                val view = target as View
                val context = view.context
                val displayMetrics = context.resources.displayMetrics
                // This converts 300 dp to pixels and rounds. At density 2.0, 300 * 2.0 + 0.5 =
                // 600.5, which truncates to 600.
                val initialHeight = (300 * displayMetrics.density + 0.5f).toInt()
                // The measured height is read before the layout height is forced, so it becomes
                // the animation's end value. Before any measure pass it is 0, and the view then
                // animates down to 0.
                val measuredHeight = view.measuredHeight
                val layoutParams = view.layoutParams
                layoutParams.height = initialHeight
                view.layoutParams = layoutParams
                // The height runs from the 300 dp value to the measured value over one second,
                // starting three seconds after start(). f_2 receives the view and that end height.
                val animator = ValueAnimator.ofInt(initialHeight, measuredHeight)
                animator.setDuration(1000L)
                animator.setStartDelay(3000L)
                animator.addUpdateListener(
                    com.velvovik.internal.integration.f_2(view, measuredHeight)
                )
                animator.start()
            }
            14 -> D5_2.b(target as D5_2)
            15 -> I6_2.a(target as I6_2)
            16 -> com.inmobi.media.b_2.b(target as com.inmobi.media.b_2)
            17 -> ea.a(target as ea)
            18 -> v8_2.b(target as v8_2)
            19 -> y5_2.z(target as y5_2)
            20 -> yc.b(target as Context)
            21 -> com.ironsource.a0_2.i(target as com.ironsource.a0_2)
            22 -> dl.t(target as dl)
            23 -> gl.l(target as gl)
            24 -> mq.g(target as mq)
            25 -> p6_2.d(target as p6_2)
            26 -> ru.b(target as gi)
            27 -> wu.i(target as wu)
            // Any code above 28, or any negative code, goes to the else branch after this one.
            28 -> HtmlViewWrapper.a(target as HtmlViewWrapper)
            else -> Y_2.b.b(target as Y_2)
        }
    }
}
