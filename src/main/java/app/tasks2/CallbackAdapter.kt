/*
 * Lets one object serve as many single-method callback interfaces by casting target to the type
 * each call needs and delegating to it. Each override reads target under one fixed type, and only
 * construct, invoke and apply also switch on kind. The creator must therefore pair the target type
 * and kind with the interface that will actually be called, or the cast throws ClassCastException.
 * The secondary constructor is the only place that sets type, which construct reads for kind 2.
 */
package app.tasks2

import android.app.Activity
import android.app.usage.UsageStatsManager
import android.graphics.Rect
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.ViewGroup

import cache.ProgressCallback
import color.TransferFunction
import color.TransferParameters
import download.TaskDownloader
import events.Listeners
import factory.InstanceConstructor
import graphics.InsetValues
import insets.InsetsListener
import insets.WindowInsetsState
import items.ItemStore
import math.MathUtils
import reflection.ReflectionUtils
import text.CueList

import com.google.gson.InstanceCreator
import com.applovin.impl.j4_2
import com.applovin.impl.y4_2
import com.applovin.mediation.adapter.MaxAdapter
import com.velvovik.internal.integration.IntegrationPageActivity
import com.yandex.mobile.ads.impl.jm1

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.E2_2
import io.appmetrica.analytics.impl.g2_2

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type

/** Forwards a range of callback interfaces to one [target], with [kind] choosing the behaviour. */
class CallbackAdapter(
    val target: Any?,
    val kind: Int
) : Listeners.Event<Any?>, InstanceConstructor, TransferFunction, FunctionWithThrowable<Any?, Any?>,
    ItemStore.Source, j4_2.b_2, MaxAdapter.OnCompletionListener, ProgressCallback, InsetsListener, jm1.b_2 {

    /**
     * Set only by the InstanceCreator constructor. With the primary constructor it stays null, so
     * kind 2 then passes null to createInstance.
     */
    private var type: Type? = null

    /**
     * The Type argument is kept for the creator, with kind 2 so that construct calls it.
     */
    constructor(target: InstanceCreator<*>, type: Type) : this(target, 2) {
        this.type = type
    }

    override fun getItems(): List<*> {
        // The cast does not copy, so callers get the same ArrayList that is held as target.
        return target as ArrayList<*>
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, errorMessage: String?) {
        // Passes the initialization status and message to the static helper, with target as its
        // first argument.
        com.applovin.impl.mediation.e_2.b(target as j4_2, status, errorMessage)
    }

    override fun construct(): Any? {
        // Kind 2 treats target as an InstanceCreator. Every other kind treats it as a no-argument
        // Constructor.
        when (kind) {
            2 -> return (target as InstanceCreator<*>).createInstance(type)
            else -> {
                val constructor = target as Constructor<*>
                try {
                    // The three reflective failures below are each rethrown as RuntimeException,
                    // so callers see one unchecked type.
                    return constructor.newInstance()
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.12.1). " +
                                "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. " +
                                "If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e
                    )
                } catch (e2: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '${ReflectionUtils.describe(constructor)}' with no args",
                        e2
                    )
                } catch (e3: InvocationTargetException) {
                    // Wraps the cause, which is the error thrown inside the constructor body, so
                    // the real failure shows in the stack trace.
                    throw RuntimeException(
                        "Failed to invoke constructor '${ReflectionUtils.describe(constructor)}' with no args",
                        e3.cause
                    )
                }
            }
        }
    }

    override fun updateProgress(duration: Long, currentPosition: Long) {
        val targetThis = target as TaskDownloader
        // With no active task there is nothing to update.
        val task = targetThis.task ?: return
        var bufferedPercentage = -1f
        // A duration of -1 or 0 means the length is unknown or empty, so the percentage stays -1
        // instead of becoming infinite or NaN. Example: duration 2000 and position 500 give
        // 500*100/2000 = 25.0.
        if (duration != -1L && duration != 0L) {
            bufferedPercentage = currentPosition * 100.0f / duration
        }
        task.progress.bytesDownloaded = currentPosition
        task.progress.percentDownloaded = bufferedPercentage
        // Only a changed length is stored and announced, so repeated ticks with the same length
        // send no message.
        if (duration != task.contentLength) {
            task.contentLength = duration
            val handler: Handler? = task.handler
            if (handler != null) {
                // A Message carries only two int arguments, so the 64-bit length is split: arg1
                // holds the high 32 bits and arg2 the low 32 bits, and the receiver must recombine
                // them. Example: 5000000000 gives arg1 1 and arg2 705032704.
                handler.obtainMessage(10, (duration shr 32).toInt(), duration.toInt(), task)
                    .sendToTarget()
            }
        }
    }

    /**
     * A piecewise curve. At or above threshold it is (scale*x + offset)^gamma + shift, and below
     * threshold it is linearScale*x + linearOffset. Example: with scale 1, offset 0, gamma 2,
     * shift 0 and threshold 0.5, x = 0.6 gives 0.36.
     */
    override fun transfer(x: Double): Double {
        val params = target as TransferParameters
        val scale = params.scale
        return if (x >= params.threshold) {
            Math.pow(scale * x + params.offset, params.gamma) + params.shift
        } else {
            params.linearScale * x + params.linearOffset
        }
    }

    override fun invoke(listener: Any?) {
        val playerListener = listener as Player.Listener
        // Kind 0 sends the playWhenReady flag and playback state held by target. Any other kind
        // treats target as a cue list.
        when (kind) {
            0 -> {
                val state = target as PlayerState
                playerListener.onPlayerStateChanged(state.playWhenReady, state.playbackState)
            }
            else -> {
                playerListener.onCues(target as CueList)
            }
        }
    }

    override fun apply(input: Any): Any? {
        // Kind 5 expects a LocationManager input, kind 9 a y4_2, and any other kind a
        // UsageStatsManager. Both input and target must match the kind or the casts throw.
        return when (kind) {
            5 -> {
                io.appmetrica.analytics.location.impl.r_2.b(
                    target as io.appmetrica.analytics.location.impl.r_2,
                    input as LocationManager
                )
            }
            9 -> {
                com.applovin.impl.sdk.ad.b_2.G(target as com.applovin.impl.sdk.ad.b_2, input as y4_2)
            }
            else -> {
                E2_2.b(target as g2_2, input as UsageStatsManager)
            }
        }
    }

    override fun a(flag: Boolean, result: Any?, extra: Any?) {
        // Passes target as a Runnable, together with the flag, result and extra, to the static
        // helper.
        j4_2.b(target as Runnable, flag, result, extra)
    }

    override fun onApplyInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState {
        val activity: Activity = target as IntegrationPageActivity
        val insets: InsetValues = windowInsets.impl.getInsets(647)
        val displayMetrics = view.context.resources.displayMetrics
        val size: Size
        // From API 30 the size comes from the current window bounds. Older versions fill
        // DisplayMetrics from the default display.
        if (Build.VERSION.SDK_INT >= 30) {
            val bounds: Rect = activity.windowManager.currentWindowMetrics.bounds
            size = Size(bounds.width(), bounds.height())
        } else {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            size = Size(metrics.widthPixels, metrics.heightPixels)
        }
        val width = size.width
        val left = insets.left
        val right = insets.right
        // Usable width in dp decides between full width and a fixed 500dp column
        val widthDp = MathUtils.roundToInt((width - left - right) / displayMetrics.density)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        // A width of -1 is MATCH_PARENT. A full-width view switches to a fixed 500dp width once
        // the usable width reaches 600dp, and a fixed-width view returns to full width below
        // 600dp. Example: 1200px wide, no side insets and density 2 give 600dp, so the width
        // becomes 2*500+0.5, which is 1000px.
        if (layoutParams.width == -1) {
            if (widthDp >= 600) {
                // Adding 0.5 before truncating rounds the dp-to-pixel product to the nearest
                // pixel.
                layoutParams.width = (displayMetrics.density * 500.0f + 0.5f).toInt()
                // Assigning layoutParams back to the view makes it lay out again; changing the
                // field alone does not.
                view.layoutParams = layoutParams
            }
        } else if (widthDp < 600) {
            layoutParams.width = -1
            view.layoutParams = layoutParams
        }
        // Applies the insets as padding and then returns the CONSUMED state.
        view.setPadding(left, insets.top, right, insets.bottom)
        return WindowInsetsState.CONSUMED
    }

    override fun a(jm: jm1, i: Int) {
        // Passes target, jm and i on to the static helper.
        com.monetization.ads.exo.offline.c_2.a(target as com.monetization.ads.exo.offline.c_2, jm, i)
    }
}
