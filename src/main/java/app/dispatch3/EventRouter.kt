/*
 * Adapts one captured target to many callbacks: Gson construction of an EnumMap, an easing
 * transform, media3 listener events, a provider, a viewability listener and a handler for ad-view
 * actions. Each method casts target to the type it needs, so a target of the wrong type throws
 * ClassCastException. Only the single-argument invoke reads kind.
 */
package app.dispatch3

import android.util.Log
import android.view.View

import app.analyticslistener.AnalyticsListener
import androidx.arch.core.util.Function
import androidx.media3.common.util.ListenerSet
import app.histogram.ParsingHistogramReporter
import app.inject.Provider
import com.google.gson.internal.ObjectConstructor
import app.motion.Curve
import app.motion.Curves
import app.motion.Easing
import app.obstruction.ObstructionEntry
import app.tracking.TrackingContext
import app.tracking.ViewableDetector
import app.util.ListenerRegistry
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.y4_2
import com.ironsource.pd

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap

class EventRouter :
    ListenerSet.Event<Any?>,
    ListenerRegistry.Event<Any?>,
    ObjectConstructor<Any?>,
    Easing,
    com.applovin.impl.sdk.c_2.b_2,
    Function<Any?, Any?>,
    com.ironsource.d0_2,
    Provider<Any?>,
    ViewableDetector.Listener {

    val target: Any?
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Stores the list and fixes kind at 2, which invoke treats as a no-op. The event time is
     * ignored.
     */
    constructor(self: AnalyticsListener.EventTime?, listenerObj: List<*>?) {
        this.target = listenerObj
        this.kind = 2
    }


    // The key type is only known at runtime; the unchecked cast is erased.
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? {
        // target must be the full generic Type. For example, the Type for EnumMap<Color, String>
        // passes both checks and yields an empty EnumMap keyed by Color, while a raw EnumMap type
        // fails the first check.
        val type = target as Type
        if (type !is ParameterizedType) {
            throw com.google.gson.JsonIOException("Invalid EnumMap type: " + type.toString())
        } else {
            val elementType = type.actualTypeArguments[0]
            // The key argument must be a concrete Class: a type variable or wildcard is rejected
            // with the same message.
            if (elementType !is Class<*>) {
                throw com.google.gson.JsonIOException("Invalid EnumMap type: " + type.toString())
            } else {
                return EnumMap<Thread.State, Any?>(elementType as Class<Thread.State>)
            }
        }
    }


    override fun apply(input: Any?): Any? {
        return AppLovinNativeAdImpl.c(target as AppLovinNativeAdImpl?, input as y4_2?)
    }

    override fun a(listenerObj: com.ironsource.b0_2, response: com.ironsource.h0_2): com.ironsource.a0_2 {
        return pd.b(target as pd?, listenerObj, response)
    }

    override fun a(value: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2?, value)
    }

    override fun transform(progress: Double): Double {
        return Curves.evaluate(target as Curve?, progress)
    }


    override fun onViewableCheck(viewable: Boolean) {
        val ad = target as tv.superawesome.sdk.publisher.f_2
        if (viewable) {
            val ticker = ad.t
            // every fifth viewable check reports the dwell time
            if (++ticker.a % 5 == 0) {
                val holder = ticker.b
                if (holder != null) {
                    val tracker = (holder.trackingContext as TrackingContext).tracker
                    if (tracker != null) {
                        tracker.dwellTimeEvent?.send()
                        Log.d("Event_Tracking", "dwellTime")
                    }
                }
            }
        }
    }

    override fun invoke(listener: Any) {
        when (kind) {
            0 -> (listener as androidx.media3.common.Player.Listener).onMediaMetadataChanged(target as androidx.media3.common.MediaMetadata)
            // The tracks come from the track selector result held by the PlaybackInfo target.
            1 -> (listener as androidx.media3.common.Player.Listener).onTracksChanged((target as PlaybackInfo).trackSelectorResult.tracks)
            // other kinds deliver nothing to the listener
            else -> {}

        }
    }

    /**
     * The cast runs on every get, so a target of another type throws instead of being returned.
     */
    override fun get(): Any? = target as ParsingHistogramReporter

    fun handleAction(action: Int) {
        val adView = target as com.velvovik.adapters.exchange.api.rendering.b_2
        if (action == 2) {
            val renderView = adView.b
            // The first two views are registered with no label and code 1. The other three get a
            // label and code 2.
            val obstructions = arrayOfNulls<ObstructionEntry>(5)
            val controlView = adView.findViewById<View>(com.velvovik.adapters.exchange.rendering.utils.helpers.e_2.d)
            val auxiliaryView = adView.findViewById<View>(com.velvovik.adapters.exchange.rendering.utils.helpers.e_2.e)
            val timerView = adView.findViewById<View>(2131362710)
            val actionView = adView.findViewById<View>(2131362805)
            obstructions[0] = ObstructionEntry(controlView, null, 1)
            obstructions[1] = ObstructionEntry(auxiliaryView, null, 1)
            obstructions[2] = ObstructionEntry(timerView, "CountDownTimer", 2)
            obstructions[3] = ObstructionEntry(actionView, "Action button", 2)
            // The navigation bar is found from the control view's root, so a missing control view
            // throws at the !! before anything is registered.
            val navigationBar = controlView!!.rootView.findViewById<View>(android.R.id.navigationBarBackground)
            obstructions[4] = ObstructionEntry(navigationBar, "Bottom navigation bar", 2)
            renderView.c(obstructions)
            return
        }
        if (action == 1) {
            adView.d()
            return
        }
        // Actions 3 and 4 both act on adView.b.h and do nothing when it is null. Any action
        // outside 1 to 4 is ignored.
        if (action == 3) {
            val model = adView.b.h
            if (model != null) {
                model.r()
                return
            }
        } else {
            if (action != 4) {
                return
            }
            val model = adView.b.h
            if (model != null) {
                model.a()
            }
        }
    }

}
