/*
 * Holds up to three captured arguments and, when run, casts them to the types its opcode expects
 * and makes one call. Opcode 1 is a repeating visibility check. It polls a weakly held view once a
 * second through the holder's handler and listener, counts the ticks on which the view is on
 * screen, and fires the callback once that count reaches two. The fallback branch sets up
 * EmojiCompat on a supplied executor and shuts that executor down on success or failure. The other
 * opcodes forward their arguments to an event listener or a static helper.
 */
package app.tasks2

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.WebView

import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.l2_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.inmobi.media.D5_2
import com.inmobi.media.w5_2
import com.inmobi.media.ya
import com.ironsource.ib
import com.ironsource.mr
import com.ironsource.`ul$a`
import com.unity3d.ads.UnityAds
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.services.ads.operation.load.LoadOperationState

import app.layout.CallbackHolder
import media.MediaInfo
import media.MediaProvider

import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor

/** Runs one of several deferred calls, chosen by [opcode], with up to three captured arguments. */
class ViewTaskRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val opcode: Int
) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                val outer = (first as PostTask.Wrapper).outer
                val pair = second as Pair<*, *>
                // Uses the same Pair layout as the load-event runner: period index first, period
                // id second.
                outer.eventListener.onMediaEvent(
                    pair.first as Int,
                    pair.second as MediaProvider.PeriodId,
                    third as MediaInfo
                )
            }
            1 -> {
                // The view is held weakly, so a pending check does not keep it alive. Once the
                // view is collected, the branch does nothing and posts no next tick, which ends
                // the polling.
                val reference = first as WeakReference<*>
                // This bare cast smart-casts second to CallbackHolder for the rest of the branch.
                // Its index, handler and listener carry the polling state from one tick to the
                // next.
                second as CallbackHolder
                val callback = third as VisibleCallback
                val view = reference.get() as View?
                if (view != null) {
                    var isVisible = false
                    // isShown checks visibility up the parent chain. Even a shown view counts only
                    // if its global visible rect overlaps the screen rectangle.
                    if (view.isShown) {
                        val rect = Rect()
                        view.getGlobalVisibleRect(rect)
                        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                        val screenRect = Rect(0, 0, screenWidth, screenHeight)
                        // intersect returns false when the rects do not overlap, and otherwise
                        // narrows rect to the overlap.
                        isVisible = rect.intersect(screenRect)
                    }
                    if (isVisible) {
                        Log.d("ViewDetector", "isViewVisible true")
                        // The count is never reset on a hidden tick, so the two visible ticks need
                        // not be consecutive.
                        ++second.index
                    } else {
                        Log.d("ViewDetector", "isViewVisible false")
                    }
                    // The view must be seen on two ticks before the callback fires
                    if (second.index >= 2) {
                        Log.d("ViewDetector", "completed")
                        callback.invoke()
                        // Removing and clearing the listener ends polling, because later ticks
                        // have no listener to post.
                        second.listener?.let { listener ->
                            second.handler?.removeCallbacks(listener)
                        }
                        second.listener = null
                    } else {
                        Log.d("ViewDetector", "Tick: ${second.index}")
                        // Posts the same listener again after 1000 ms. If the listener has been
                        // cleared, the loop stops here.
                        second.listener?.let { listener ->
                            second.handler?.postDelayed(listener, 1000L)
                        }
                    }
                }
            }
            2 -> {
                l2_2.p(
                    first as AppLovinAdViewEventListener,
                    second as AppLovinAd,
                    third as AppLovinAdView
                )
            }
            3 -> {
                l2_2.z(
                    first as AppLovinAdRewardListener,
                    second as AppLovinAd,
                    third as Map<*, *>
                )
            }
            4 -> {
                D5_2.c(
                    first as D5_2,
                    second as String,
                    third as String
                )
            }
            5 -> {
                w5_2.a(
                    first as w5_2,
                    second as ya,
                    third as Context
                )
            }
            6 -> {
                `ul$a`.b(
                    first as LevelPlayInitListener,
                    second as ib,
                    third as mr
                )
            }
            7 -> {
                LoadOperationState.b(
                    first as LoadOperationState,
                    second as UnityAds.UnityAdsLoadError,
                    third as String
                )
            }
            8 -> {
                com.vungle.ads.internal.downloader.b_2.a(
                    first as com.vungle.ads.internal.downloader.b_2,
                    second as com.vungle.ads.internal.downloader.c_2,
                    third as com.vungle.ads.internal.downloader.a_2
                )
            }
            9 -> {
                com.vungle.ads.internal.ui.c_2.d(
                    first as com.vungle.ads.internal.ui.c_2,
                    second as WebView,
                    third as String
                )
            }
            else -> {
                // Any opcode outside 0 to 9 lands here.
                val loader = first as Context
                val callback = second as EmojiCompat.InitCallback
                val executor = third as ThreadPoolExecutor
                try {
                    val process = DefaultEmojiCompatConfig.create(loader)
                    // create returns null when no font provider is found. Throwing sends that case
                    // to the catch, which reports it through the callback and shuts down the
                    // executor.
                    if (process == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    // The font loads on the executor, which is shut down once loading ends either way.
                    process.setLoadingExecutor(executor)
                    val shutdown = object : EmojiCompat.InitCallback() {
                        override fun onInitialized() = executor.shutdown()
                        override fun onFailed(throwable: Throwable?) = executor.shutdown()
                    }
                    // The caller's callback and the shutdown callback are registered on the same
                    // config before init, so both learn the outcome.
                    EmojiCompat.init(process.registerInitCallback(callback).registerInitCallback(shutdown))
                } catch (th: Throwable) {
                    // Any failure reaches the callback. The executor is then shut down, so it accepts
                    // no new tasks.
                    callback.onFailed(th)
                    executor.shutdown()
                }
            }
        }
    }
}
