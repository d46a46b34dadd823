/*
 * Adapts one captured object to several unrelated callback interfaces. Each override casts target
 * to the type its callback needs and forwards to a helper or listener method, so a target of the
 * wrong type throws ClassCastException. Only apply and the single-argument invoke read kind.
 */
package app.dispatch3

import app.analyticslistener.AnalyticsListener
import androidx.arch.core.util.Function
import androidx.media3.common.util.ListenerSet
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import app.futures.CompletionForwarder
import com.google.gson.internal.ObjectConstructor
import app.util.ListenerRegistry
import com.applovin.impl.e7_2
import com.applovin.impl.y4_2
import com.ironsource.js
import com.ironsource.qe
import com.ironsource.ue

class CallbackRouter :
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    ListenerRegistry.Event<Any?>,
    ObjectConstructor<Any?>,
    Function<Any?, Any?>,
    com.velvovik.adapters.exchange.rendering.models.f_2.a_2,
    com.ironsource.mediationsdk.p_2.c_2,
    ue,
    CallbackToFutureAdapter.Resolver<Any?> {

    // Captured object; its type depends on kind
    val target: Any?
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Only the listener object is kept. kind is fixed at 2, which is a no-op in invoke and takes
     * the default branch in apply.
     */
    constructor(self: AnalyticsListener.EventTime?, listenerObj: Any?, int: Long) {
        this.target = listenerObj
        this.kind = 2
    }


    override fun construct(): Any? {
        // Never returns: target becomes the message of the thrown exception.
        throw com.google.gson.JsonIOException(target as String?)
    }

    override fun apply(input: Any?): Any? {
        return when (kind) {
            4 -> e7_2.d1(target as e7_2, input as y4_2?)
            else -> com.applovin.impl.sdk.ad.b_2.c(target as com.applovin.impl.sdk.ad.b_2, input as y4_2?)
        }
    }


    override fun invoke(listener: Any) {
        when (kind) {
            // A null playbackError throws at the !! and never reaches the listener.
            0 -> (listener as androidx.media3.common.Player.Listener).onPlayerError((target as PlaybackInfo).playbackError!!)
            // other kinds deliver nothing to the listener
            else -> {}
        }
    }


    override fun a(value: String?) {
        js.b(target as kotlin.jvm.internal.Ref.ObjectRef<*>?, value)
    }

    override fun a(value: qe?) {
        com.ironsource.sdk.controller.v_2.j(target as com.ironsource.sdk.controller.v_2?, value)
    }


    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val result = target as Deferred<*>
        // The completer goes to a CompletionForwarder that is registered to run when the Deferred
        // completes. The returned string only labels the future for debugging.
        result.invokeOnCompletion(CompletionForwarder(completer, result))
        return "Deferred.asListenableFuture"
    }

    override fun e(result: com.velvovik.adapters.exchange.rendering.models.internal.f_2) {
        val video = target as com.velvovik.adapters.exchange.rendering.video.f_2
        // The impression is sent only when both flags are true, and video.i is cleared right after
        // its c() call.
        if (result.b && result.c) {
            val event = com.velvovik.adapters.exchange.rendering.video.e_2.AD_IMPRESSION
            video.j.b(event)
            video.i.c()
            video.i = null
        }
    }

    override fun invoke(events: Any, flags: androidx.media3.common.FlagSet) {
        val listener = events as androidx.media3.common.Player.Listener
        // The raw FlagSet is wrapped in Player.Events and reported against wrappingPlayer.
        listener.onEvents(
            (target as PlayerImpl).wrappingPlayer,
            androidx.media3.common.Player.Events(flags))
    }

}
