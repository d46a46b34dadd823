/*
 * Runs one of many tasks from a single Runnable. The integer kind picks the task, and target is
 * cast to the type that kind expects, so a kind paired with the wrong target type fails with
 * ClassCastException when run. Most kinds only pass the cast target to a static helper. A few
 * carry their own logic: a one-time removal callback, releasing a view group's children, a
 * repeating exposure measurement that reports to plugins and reposts itself after 200 ms, and a
 * resume handler that decides whether to show an interstitial ad. The class keeps no state beyond
 * the two constructor values.
 */
package dispatch

import ads.AdType
import android.graphics.Rect
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.tasks.DensityUtils
import app.tasks.DivViewUtils
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.e8_2
import com.applovin.impl.i3_2
import com.applovin.impl.t1_2
import com.applovin.impl.v4_2
import com.applovin.impl.y5_2
import com.inmobi.media.c7_2
import com.inmobi.media.rc
import com.ironsource.bj
import com.ironsource.dl
import com.ironsource.gl
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.mq
import com.ironsource.sr
import com.ironsource.vu
import com.ironsource.xr
import com.ironsource.yr
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.unity3d.services.banners.BannerView
import com.vungle.ads.x_2
import config.AdsSettings
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.math.max
import tracking.EventTypes
import tv.superawesome.sdk.publisher.managed.SAManagedAdActivity
import views.RecyclingViewGroup

/**
 * A single [Runnable] that runs one of several tasks, chosen by [kind], on [target].
 */
class RunnableDispatch(
    val target: Any,
    val kind: Int
) : Runnable {
    /**
     * Kinds 0 to 27 each have a branch, and any other value, negatives included, reaches the last
     * branch and its cast.
     */
    override fun run() {
        when (kind) {
            0 -> with(target as CallbackRegistry.PendingRemoval) {
                // The removed flag makes a repeated run do nothing, so the callback fires at most
                // once and the entry leaves the registry's pending collection only once.
                if (!removed) {
                    callback?.onRemoved(value)
                    // The callback runs first, while this entry is still in pending, and only then
                    // is the entry removed.
                    registry.pending.remove(this)
                    removed = true
                }
            }
            1 -> with(target as SAManagedAdActivity) {
                // If b is null, only f() runs; otherwise b.f receives the result of h() and
                // adEmpty first.
                b?.f(h(), tv.superawesome.sdk.publisher.g_2.adEmpty)
                f()
            }
            2 -> with(target as TestSuiteActivity) { TestSuiteActivity.d(this) }
            3 -> with(target as RecyclingViewGroup) {
                // childCount is read again on each pass, and a null child throws instead of being
                // skipped.
                var index = 0
                while (index < childCount) {
                    val child = getChildAt(index) ?: throw IndexOutOfBoundsException()
                    index++
                    DivViewUtils.releaseView(releaseViewVisitor, child)
                }
                // Each child goes through releaseViewVisitor first, and only then are all the
                // views detached.
                removeAllViews()
            }
            4 -> with(target as AppLovinFullscreenActivity) { AppLovinFullscreenActivity.a(this) }
            5 -> with(target as WebView) { e8_2.f(this) }
            6 -> with(target as i3_2) { i3_2.d(this) }
            7 -> with(target as t1_2) { t1_2.z(this) }
            8 -> with(target as v4_2) { v4_2.b(this) }
            9 -> with(target as y5_2) { y5_2.h(this) }
            10 -> with(target as com.velvovik.adapters.exchange.rendering.models.f_2) {
                // c holds the view weakly. If the view has been collected, c() runs and nothing is
                // measured or reposted.
                val targetView = c.get() as View?
                if (targetView == null) {
                    c()
                } else {
                    val isVisible = b()
                    val forceCheck = h
                    // Measurement runs only when b() is false or h forces it. The repost check
                    // after the plugin loop uses the same condition.
                    if (!isVisible || forceCheck) {
                        val plugins = d
                        val pluginCount = plugins.size
                        var pluginIndex = 0
                        while (pluginIndex < pluginCount) {
                            val plugin = plugins[pluginIndex++] as com.velvovik.adapters.exchange.rendering.utils.helpers.f_2
                            // Clearing i lets the repost step after the loop post e again, since i
                            // being true blocks a second post.
                            i = false
                            val pluginExposure = plugin.c
                            pluginExposure.a = WeakReference(targetView)
                            // This default exposure is what gets reported when the view is hidden,
                            // lacks window focus, is fully transparent, is fully covered, or the
                            // box was never collapsed.
                            var exposure = com.velvovik.adapters.exchange.rendering.utils.exposure.a_2()
                            // The plugin's box starts as the view's drawing rect, and its
                            // obstruction list is emptied before the parent walk.
                            targetView.getDrawingRect(pluginExposure.b)
                            val obstructions = pluginExposure.c
                            obstructions.clear()
                            if (targetView.isShown && targetView.hasWindowFocus() && targetView.alpha != 0f) {
                                val visitedParent = pluginExposure.d(targetView.parent as ViewGroup?, targetView)
                                // This copy of the starting box is compared with the union later
                                // to decide whether the box shrank.
                                val originalBox = Rect(pluginExposure.b)
                                var collapsedBox = false
                                if (!originalBox.isEmpty()) {
                                    // Two lists act as double buffers. Each obstruction is cut out
                                    // of remaining with the results written into clipped, then the
                                    // lists swap so the output becomes the next input.
                                    var remaining = ArrayList<Rect>()
                                    var clipped = ArrayList<Rect>()
                                    remaining.add(pluginExposure.b)
                                    var fullyCovered = false
                                    // Subtract every obstruction from the visible parts of the box
                                    val obstructionCount = obstructions.size
                                    for (obstructionIndex in 0 until obstructionCount) {
                                        com.velvovik.adapters.exchange.rendering.utils.exposure.c_2.b(
                                            obstructions[obstructionIndex], remaining, clipped, 0
                                        )
                                        // The old input is cleared so that, after the swap, it can
                                        // serve as the empty output buffer for the next
                                        // obstruction.
                                        remaining.clear()
                                        // If no piece survives an obstruction, the box becomes an
                                        // empty Rect and the loop stops. collapsedBox stays false,
                                        // so the default exposure is reported.
                                        if (clipped.isEmpty()) {
                                            pluginExposure.b = Rect()
                                            fullyCovered = true
                                            break
                                        }
                                        val swap = clipped
                                        clipped = remaining
                                        remaining = swap
                                    }
                                    if (!fullyCovered) {
                                        // union starts as the same object as the first piece, so
                                        // union() changes that piece in place. For example, pieces
                                        // (0,0,100,60) and (0,60,40,100) merge to (0,0,100,100).
                                        var union = Rect()
                                        for (partIndex in remaining.indices) {
                                            val part = remaining[partIndex]
                                            if (partIndex == 0) {
                                                union = part
                                            } else {
                                                union.union(part)
                                            }
                                        }
                                        // The box shrinks only when the union differs from the
                                        // start. For example, if only (0,0,100,60) survives inside
                                        // (0,0,100,100), the box becomes (0,0,100,60).
                                        if (originalBox != union) {
                                            // Shrink the box and keep only the obstructions still inside it, clipped to it
                                            pluginExposure.b = union
                                            val count = obstructions.size
                                            var removed = 0
                                            // This compacts the list in place. Obstructions that
                                            // miss the new box are counted in removed. The others
                                            // shift left by removed, and any that stick out of the
                                            // box are replaced by their part inside it.
                                            for (index in 0 until count) {
                                                val obstruction = obstructions[index]
                                                val intersection = Rect(union)
                                                if (intersection.intersect(obstruction)) {
                                                    if (!union.contains(obstruction)) {
                                                        obstructions[index - removed] = intersection
                                                    } else if (removed > 0) {
                                                        obstructions[index - removed] = obstruction
                                                    }
                                                } else {
                                                    removed++
                                                }
                                            }
                                            // The stale tail is dropped. For example, with count 3
                                            // and only index 1 missing, index 2 moves to 1, and
                                            // subList(2,3) is cleared.
                                            if (removed > 0) {
                                                val start = count - removed
                                                obstructions.subList(start, removed + start).clear()
                                            }
                                        }
                                        // This is set whenever the box is not fully covered, even
                                        // if its size did not change.
                                        collapsedBox = true
                                    }
                                }
                                com.velvovik.adapters.exchange.d_2.a(
                                    2, "b", "exposure: visitParent $visitedParent collapseBox $collapsedBox"
                                )
                                // Area is computed only when the parent walk returned true and the
                                // box collapsed. Otherwise the default exposure stays.
                                if (visitedParent && collapsedBox) {
                                    val parts: ArrayList<Rect>
                                    if (obstructions.isEmpty()) {
                                        parts = ArrayList()
                                    } else {
                                        // Each round sorts pending with b_2(0), moves the first
                                        // rect into parts, and has c_2.b write what remains into
                                        // rest, which becomes the next pending. The loop ends once
                                        // a round leaves nothing.
                                        var pending = ArrayList(obstructions)
                                        var rest = ArrayList<Rect>()
                                        parts = ArrayList()
                                        val comparator = com.velvovik.adapters.exchange.rendering.utils.exposure.b_2(0)
                                        while (pending.size > 0) {
                                            Collections.sort(pending, comparator)
                                            val first = pending[0]
                                            parts.add(first)
                                            com.velvovik.adapters.exchange.rendering.utils.exposure.c_2.b(
                                                first, pending, rest, 1
                                            )
                                            // Copying pending and then clearing the copy gives a
                                            // new empty list, so the old pending is not reused as
                                            // the next buffer.
                                            val recycled = ArrayList(pending)
                                            recycled.clear()
                                            pending = rest
                                            rest = recycled
                                        }
                                    }
                                    val viewWidth = targetView.width
                                    val viewArea = (targetView.height * viewWidth).toFloat()
                                    val boxWidth = pluginExposure.b.width()
                                    val boxArea = (pluginExposure.b.height() * boxWidth).toFloat()
                                    var coveredArea = 0f
                                    for (part in parts) {
                                        val partWidth = part.width()
                                        coveredArea += (part.height() * partWidth).toFloat()
                                    }
                                    val box = pluginExposure.b
                                    exposure = com.velvovik.adapters.exchange.rendering.utils.exposure.a_2(0)
                                    // The fraction is (box area minus covered area) over view
                                    // area. For example, a 100x100 view with a 100x60 box and 1000
                                    // px covered gives (6000-1000)/10000 = 0.5. A zero-size view
                                    // gives a float divide by zero.
                                    exposure.a = (boxArea - coveredArea) / viewArea
                                    exposure.b = box
                                    exposure.c = parts
                                }
                            }
                            val formattedData = exposure.toString()
                            com.velvovik.adapters.exchange.d_2.a(2, plugin.a, formattedData)
                            val tracker = plugin.b
                            // Both checks pass literal constants, so which branch runs does not
                            // depend on the measurement.
                            val isFirstType = EventTypes.isSame(1, 1)
                            val trackerLevel = tracker.b
                            val isExposedByLevel: Boolean
                            if (!isFirstType && !EventTypes.isSame(1, 6)) {
                                // Percentage mode compares against tracker.b. For example, an
                                // exposure of 0.5 is 50, which meets a level of 50.
                                isExposedByLevel = exposure.a * 100f >= trackerLevel
                            } else {
                                val visibleRect = plugin.d
                                // Area mode needs the view shown, focused and with a non-empty
                                // on-screen rect, which is written into plugin.d.
                                if (!(targetView.isShown && targetView.hasWindowFocus()) || !targetView.getGlobalVisibleRect(visibleRect)) {
                                    isExposedByLevel = false
                                } else {
                                    val parent = targetView.parent
                                    // The view must have both a parent and a grandparent and a
                                    // positive size, or it counts as not exposed.
                                    if (parent == null || parent.parent == null || targetView.width <= 0 || targetView.height <= 0) {
                                        isExposedByLevel = false
                                    } else {
                                        val widthDp = DensityUtils.pxToDp(visibleRect.width(), targetView.context)
                                        val otherRectArea = (DensityUtils.pxToDp(visibleRect.height(), targetView.context) * widthDp).toLong()
                                        // The on-screen area in dp is truncated to Long before the
                                        // comparison. For example, 320 by 50 dp gives 16000
                                        // against tracker.b.
                                        isExposedByLevel = otherRectArea >= trackerLevel
                                    }
                                }
                            }
                            var isExposureByLevelChanged = false
                            if (isExposedByLevel) {
                                // Long.MIN_VALUE marks that no exposure start has been recorded.
                                // The first exposed pass stores the uptime, and nothing in this
                                // branch clears it when exposure lapses.
                                if (tracker.d == Long.MIN_VALUE) {
                                    tracker.d = SystemClock.uptimeMillis()
                                }
                                // Once at least a_6 ms have passed since the stored start, c
                                // becomes true. The change flag is true only on the pass where c
                                // goes from false to true.
                                if (tracker.d != Long.MIN_VALUE && SystemClock.uptimeMillis() - tracker.d >= tracker.a_6) {
                                    val oldIsExposedByLevel = tracker.c
                                    tracker.c = true
                                    isExposureByLevelChanged = oldIsExposedByLevel.not()
                                }
                            }
                            val collection = com.velvovik.adapters.exchange.rendering.models.internal.f_2(
                                exposure, isExposedByLevel, isExposureByLevelChanged
                            )
                            // The exposure, whether the level was met and whether that just
                            // changed are sent to g, if g is set.
                            g?.e(collection)
                        }
                        // i is set before posting, so another pass cannot queue a second e while
                        // this one is pending. With no plugins, i keeps its earlier value.
                        if ((!b() || forceCheck) && !i) {
                            i = true
                            f.postDelayed(e, 200L)
                        }
                    }
                }
            }
            11 -> with(target as com.velvovik.adapters.exchange.rendering.mraid.methods.a_2) {
                val view = a
                // With no view, only a message is logged and nothing is hidden.
                if (view == null) com.velvovik.adapters.exchange.d_2.b("d", "makeViewInvisible failed: webViewBase is null") else view.visibility = View.INVISIBLE
            }
            12 -> with(target as LevelPlayBannerAdView) { destroy() }
            13 -> with(target as com.velvovik.internal.services.c_2) {
                // c marks a pending resume and is cleared first, so this block runs once each time
                // c is set. b records the wall-clock resume time.
                if (c) {
                    c = false
                    if (com.velvovik.internal.services.n_2.m) {
                        Log.d("CAS.AI", "Activity Resumed")
                    }
                    b = System.currentTimeMillis()

                    val activity = com.velvovik.internal.services.n_2.h.a()
                    // The ad path needs a current activity from n_2.h.a() and a non-null n_2.j.
                    if (activity != null) {
                        com.velvovik.internal.services.n_2.j?.apply {
                            // j's own c flag skips exactly one resume and is then cleared.
                            if (c) {
                                c = false
                            } else {
                                val reference = b.b as WeakReference<*>?
                                val manager = reference?.get() as com.velvovik.internal.impl.h_2?
                                if (manager == null) {
                                    if (com.velvovik.internal.services.n_2.m) {
                                        Log.d("CAS.AI", "Destroy Return to App Ad with no Mediation manager")
                                    }
                                    com.velvovik.internal.services.n_2.j = null
                                } else if (com.velvovik.internal.content.d_2.i == null) {
                                    // The remaining checks run only when d_2.i is null and the
                                    // manager allows interstitial processing.
                                    if (!manager.c(AdType.Interstitial)) {
                                        if (com.velvovik.internal.services.n_2.m) {
                                            Log.d("CAS.AI", "Skip Return to App Ad with disabled Interstitial ads processing")
                                        }
                                    } else {
                                        val time = System.currentTimeMillis()
                                        // Resumes earlier than the time stored in d are skipped.
                                        if (time < d) {
                                            if (com.velvovik.internal.services.n_2.m) {
                                                Log.d("CAS.AI", "Skip Return to App Ad with short time user left")
                                            }
                                        } else {
                                            val lastInterstitialTime = com.velvovik.internal.content.d_2.k.get()
                                            val interval = AdsSettings.current.interstitialInterval
                                            val lockDelay = if (interval < 0) 0L else interval * 1000L
                                            // The lock is interstitialInterval in milliseconds,
                                            // with negative values treated as 0, and it is never
                                            // shorter than 60 s. For example, 30 gives 60000 and
                                            // 90 gives 90000.
                                            val lockDuration = max(lockDelay, 60000L)
                                            if (time < lastInterstitialTime + lockDuration) {
                                                if (com.velvovik.internal.services.n_2.m) {
                                                    Log.d("CAS.AI", "Skip Return to App Ad with interval after last Interstitial Ad")
                                                }
                                            } else if (com.velvovik.internal.services.n_2.g() > 0) {
                                                if (com.velvovik.internal.services.n_2.m) {
                                                    Log.d("CAS.AI", "Skip Return to App Ad with trial ad free period")
                                                }
                                            } else {
                                                if (com.velvovik.internal.services.n_2.m) {
                                                    Log.d("CAS.AI", "Trigger Interstitial Ad by 'Return to App'")
                                                }
                                                // A failure inside manager.f is passed to c_2.A
                                                // instead of escaping run().
                                                try {
                                                    manager.f(500, activity, a)
                                                } catch (e: Throwable) {
                                                    com.velvovik.internal.content.c_2.A(e, "Return to App Ad failed: ", e)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This check runs on every pass, whether or not the resume block above ran.
                if (!com.velvovik.internal.services.n_2.i()) {
                    com.velvovik.internal.content.c_2.y(com.velvovik.internal.services.n_2.x)
                    for (entry in com.velvovik.internal.services.n_2.v.entries) {
                        (entry.value as WeakReference<*>).get() as com.velvovik.internal.impl.h_2?
                    }
                }
            }
            // Kinds 14 onward, like kinds 2 and 4 to 9, only pass the cast target to a static
            // helper.
            14 -> with(target as c7_2) { c7_2.a(this) }
            15 -> with(target as rc) { rc.c(this) }
            16 -> with(target as com.inmobi.media.y5_2) { com.inmobi.media.y5_2.A(this) }
            17 -> with(target as bj) { bj.f(this) }
            18 -> with(target as dl) { dl.s(this) }
            19 -> with(target as gl) { gl.j(this) }
            20 -> with(target as com.ironsource.lifecycle.b_2) { com.ironsource.lifecycle.b_2.a(this) }
            21 -> with(target as mq) { mq.j(this) }
            22 -> with(target as vu) { vu.k(this) }
            // Here the helper belongs to a different class than the cast type, as it also does for
            // kind 24.
            23 -> with(target as sr) { xr.c(this) }
            24 -> with(target as IronSourceError) { yr.k(this) }
            25 -> with(target as BannerView) { BannerView.a(this) }
            // The helper is called through the member a of x_2, not on x_2 directly, and kind 27
            // does the same with c_2.
            26 -> with(target as x_2) { x_2.a.d(this) }
            27 -> with(target as com.vungle.ads.internal.c_2) { com.vungle.ads.internal.c_2.a.f(this) }
            else -> with(target as com.vungle.ads.internal.m_2) { com.vungle.ads.internal.m_2.b(this) }
        }
    }
}
