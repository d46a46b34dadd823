/*
 * Bundles several one-argument callbacks into one class. switchId picks the branch, first and
 * second carry the objects that branch casts and uses, and p1 is the argument supplied at call
 * time. Branch 0 is the cancellation handler that WorkerFutures.awaitFuture registers. Branches 4
 * and the fallback return an ObserverDisposer as a disposable-effect result, and the others return
 * Unit. A wrong type in first, second or p1 throws ClassCastException at the first cast.
 */
package app.work

import android.content.Context
import android.view.View
import androidx.compose.runtime.State
import androidx.work.ListenableWorker
import app.mod.ObserverDisposer
import binding.ViewBinder
import androidx.collection.MutableScatterSet
import android.content.ComponentCallbacks
import androidx.navigation.NavigatorState
import com.google.common.util.concurrent.ListenableFuture
import ids.ViewIdRegistry
import state.ViewState
import tabs.TabsState
import androidx.viewpager.widget.ViewPager
import viewpager.TabViewPager
import widgets.RefreshableView
import widgets.TabsLayout

/**
 * Single-argument callback whose behaviour is chosen by [switchId].
 */
class FunctionAdapter (
    val switchId: Int,

    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (switchId) {



            // A WorkStoppedException cause passes its reason to the worker's stop. The future is
            // cancelled in every case, with false so a running task is not interrupted.
            0 -> {
                val result = p1 as Throwable?
                if (result is WorkStoppedException) {
                    val t = result.reason
                    (first as ListenableWorker).stop(t)
                }
                (second as ListenableFuture<*>).cancel(false)
                Unit
            }



            // The binder callback sees the new state before the view is refreshed.
            1 -> {
                val result = p1 as ViewState
                (first as ViewBinder.Callback).invoke(result)
                (second as RefreshableView).refresh()
                Unit
            }



            // The registry turns the string id into the Int id the view uses as its next-forward
            // focus target.
            2 -> {
                val id = p1 as String
                val nextFocusForwardId = (second as ViewIdRegistry)
                    .idFor(id)
                (first as View).nextFocusForwardId =
                    nextFocusForwardId
                Unit
            }



            // p1 always goes to s; it is added to the MutableScatterSet only when second is non-null.
            3 -> {
                (first as androidx.compose.runtime.ControlledComposition).recordWriteOf(p1!!)


                (second as MutableScatterSet<Any?>?)?.add(p1)
                Unit
            }



            // p1 must be a DisposableEffectScope or the cast throws. The result is an
            // ObserverDisposer of kind 2 that holds the State and the NavigatorState.
            4 -> {
                val parentComposition = p1 as androidx.compose.runtime.DisposableEffectScope

                ObserverDisposer(
                    2,
                    first as State<*>,
                    second as NavigatorState
                )
            }



            5 -> {
                val arg = (p1 as Number).toLong()
                // Clamp the position to the Int range
                val longExtra =
                    if (arg <= 2147483647L && arg >= -2147483648L) {
                        arg.toInt()
                    } else if (arg > 0) {
                        2147483647
                    } else {
                        -2147483648
                    }

                // selectedTab keeps the unclamped value. For example, 3000000000 is stored here as
                // is, while longExtra became 2147483647 for the pager.
                val l: Long? = arg

                val tabsState = (first as TabsState)
                val divTabsLayout = (second as TabsLayout)

                tabsState.selectedTab = l


                // Without an adapter or pager holder, only the tab state changes. The pager is
                // moved, with animation, only when its current item differs.
                divTabsLayout.divTabsAdapter?.pagerHolder?.let { holder ->
                    val viewPager: ViewPager = holder.viewPager as TabViewPager
                    if (viewPager.currentItem != longExtra) {
                        viewPager.setCurrentItem(longExtra, true)
                    }
                }
                Unit
            }



            else -> {
                // Every switchId other than 0 to 5 lands here. The callbacks are registered on the
                // application context rather than the given one, and the returned ObserverDisposer
                // of kind 3 keeps both.
                val parentComposition = p1 as androidx.compose.runtime.DisposableEffectScope
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ComponentCallbacks
                applicationContext.registerComponentCallbacks(callbacks)


                ObserverDisposer(
                    3,
                    context,
                    callbacks
                )
            }

    }
}
