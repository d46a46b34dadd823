/*
 * Packs many unrelated jobs into a single Runnable. kindFlag picks one branch of run, and first
 * and second hold the two objects that branch casts and acts on, so one class can be posted to any
 * executor or handler. Most branches pass both objects to one static method. The longer branches
 * update work listeners, player analytics, video progress, consent platform setup and media period
 * seek data. The secondary constructor yields kind 28, which no numbered branch matches, so it
 * reaches the fallback that sets a media url.
 */
package app.work

import android.app.Application
import android.util.Log
import android.view.MotionEvent
import app.tasks.MultiCallback
import audio.AudioEventDispatcher
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.D1_2
import com.inmobi.media.D5_2
import com.inmobi.media.V9
import com.inmobi.media.Y9
import com.inmobi.media.q1_2
import com.inmobi.media.rc
import com.inmobi.media.s0_2
import com.inmobi.media.w5_2
import com.ironsource.dl
import com.ironsource.fj
import com.ironsource.gl
import com.ironsource.ol
import com.ironsource.qq
import com.ironsource.vl
import com.ironsource.yl
import com.mbridge.msdk.out.Campaign
import com.unity3d.ironsourceads.interstitial.InterstitialAd
import com.unity3d.ironsourceads.rewarded.RewardedAd
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import com.vungle.ads.Y_2
import com.vungle.ads.w0_2
import com.yandex.mobile.ads.impl.ej
import com.yandex.mobile.ads.impl.j91
import com.yandex.mobile.ads.impl.k7_2
import com.yandex.mobile.ads.impl.kl0
import com.yandex.mobile.ads.impl.lm
import com.yandex.mobile.ads.impl.p3_2
import com.yandex.mobile.ads.impl.qj0
import consentflow.ConsentFlowOptions
import playback.DecoderStats
import dispatch.Dispatcher
import extractor.SeekTable
import player.PlayerImpl
import shared.LogHelper
import source.MediaPeriodImpl
import androidx.media3.common.util.Util
import androidx.media3.common.C
import workmodel.WorkGenerationId

/**
 * Runnable whose work is chosen by [kindFlag].
 */
class TaskRunnable (
    val kindFlag: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Only the callback and the url are stored, and enabled and name are not kept. Kind 28 sends
     * run to the fallback branch.
     */
    constructor(callback:
                MultiCallback, enabled : Boolean
                , name: String, url: String
    ) : this (
        kindFlag = 28,
        first = callback, second = url
    )

    override fun run() {
        when (kindFlag) {
            0 -> {
                val processor = first as WorkProcessor
                val id = second as WorkGenerationId
                // The processor's lock is held while its listeners are walked, and each listener
                // is told the generation id finished, with false as the flag.
                synchronized( processor.lock) {
                    for ( listener in processor.listeners) {
                        ( listener as WorkExecutionListener).onExecuted(id, false)
                    }
                }
            }
            1 -> {
                val dispatcher = first as AudioEventDispatcher
                val counters = second as DecoderStats
                // The empty block still enters and leaves the stats' monitor, so it waits for any
                // thread holding that lock before the stats are passed on.
                synchronized(counters) {}
                val listener: PlayerImpl.PlayerListener = dispatcher.listener
                val sdkInt = Util.SDK_INT
                // The listener is an inner class of its player and reports to the player's analytics.
                listener.player.analytics.onDisabled(counters)
            }
            // Unpacks the message so the dispatcher gets its what code and its payload.
            2 -> {
                val message = first as Dispatcher.Message
                val what = message.what
                (second as Dispatcher).handle(what, message.payload)
            }

            // Kinds 3, 4 and 8 through 26 only cast first and second and pass both to one static
            // call. A mismatched object throws before that call is made.
            3 -> {
                com.applovin.impl.adview.a_2.a(
                    first as com.applovin.impl.adview.a_2,
                    second as MotionEvent
                )
            }
            4 -> {
                com.applovin.impl.sdk.m_2.a(first as com.applovin.impl.sdk.m_2, second as Long)
            }

            // A null player view ends the run early. Any exception is logged rather than thrown,
            // including a failed cast of the view. tracker.a ends up holding the last position
            // seen.
            5 -> {
                val playerView = second as com.velvovik.adapters.exchange.rendering.video.j_2
                val tracker = first as com.velvovik.adapters.exchange.rendering.video.a_2
                try {
                    val videoPlayerView = playerView.videoPlayerView ?: return
                    val currentPosition =
                        (videoPlayerView as com.velvovik.adapters.exchange.rendering.video.b_2).currentPosition
                    val vastDuration = tracker.h
                    val videoDuration = tracker.c
                    // For example, with tracker.h at 15000 and a position of 15200, the cap is
                    // logged and o() and A.v() are called on the view. A value of -1 in tracker.h
                    // disables the check, and the position is still recorded below.
                    if (vastDuration != -1L && currentPosition >= vastDuration) {
                        com.velvovik.adapters.exchange.d_2.a(
                            3,
                            com.velvovik.adapters.exchange.rendering.video.j_2::class.java.name,
                            "VAST duration reached, video interrupted. VAST duration:" + tracker.h +
                                " ms, Video duration: " + videoDuration + " ms"
                        )
                        val view = videoPlayerView as com.velvovik.adapters.exchange.rendering.video.b_2
                        view.o()
                        view.A.v()
                    }
                    // A zero position after earlier progress records tracker.c instead of 0, and
                    // the run ends there.
                    if (currentPosition == 0L && tracker.a > 0L) {
                        tracker.a = videoDuration
                        return
                    }
                    tracker.a = currentPosition
                } catch (e: Exception) {
                    LogHelper.logFailure(
                        e,
                        StringBuilder("Getting currentPosition from VideoCreativeView  failed: "),
                        "a"
                    )
                }
            }

            6 -> {
                val adapter = second as com.velvovik.adapters.mintegral.d_2
                // Wraps the first campaign in the list. An empty list throws
                // IndexOutOfBoundsException, and nothing here catches it.
                val content = com.velvovik.adapters.mintegral.c_2(
                    (first as List<*>)[0] as Campaign,
                    adapter.u,
                    adapter
                )
                // adapter.u is handed to the content first and cleared afterwards. adapter.v takes
                // the view even when it is null, while adapter.t is set only when a view was
                // built.
                adapter.u = null
                val view = content.o(adapter, adapter.size)
                adapter.v = view
                if (view != null) {
                    adapter.t = content
                }
            }

            7 -> {
                // A platform already in manager.e only reports 13 through c(). Status 0 reports 5
                // or 4, and a missing application reports 12. Otherwise a platform is built, wired
                // to the flow's listener and context, stored and passed on through b_2.b.b.
                val manager = first as com.velvovik.internal.consent.b_2
                val flow = second as ConsentFlowOptions
                manager.b = null
                if (manager.e != null) {
                    manager.c(13)
                } else {
                    val status = manager.c
                    if (status == 0) {
                        // d() always receives 5. The stored d and the report to c() become 4 when
                        // n_2.e.e() is false.
                        var result = 5
                        manager.d(5)
                        if (!com.velvovik.internal.services.n_2.e.e()) {
                            result = 4
                        }
                        manager.d = result
                        manager.c(result)
                    } else {
                        val application: Application? = com.velvovik.internal.services.n_2.h.a
                        if (application == null) {
                            manager.d(12)
                            manager.c(12)
                        } else {
                            // Only status 2 tries the User Messaging Platform, and only when its
                            // class can be found. A failed build is logged at priority 6
                            // (Log.ERROR) and, like a missing class, falls back to the simple GDPR
                            // platform. Debug lines at priority 3 print only while n_2.m is true.
                            val platform: com.velvovik.internal.consent.c_2 = run createPlatform@{
                                if (status == 2) {
                                    if (com.velvovik.internal.content.c_2.G("com.google.android.ump.UserMessagingPlatform") != null) {
                                        if (com.velvovik.internal.services.n_2.m) {
                                            Log.println(3, "CAS.AI", "Consent Flow: Create Google User Messaging platform")
                                        }
                                        try {
                                            return@createPlatform com.velvovik.internal.consent.d_2.b(application)
                                        } catch (e: Exception) {
                                            val failure = "Failed: $e"
                                            Log.println(6, "CAS.AI", "Consent Flow: $failure")
                                        }
                                    }
                                    if (com.velvovik.internal.services.n_2.m) {
                                        Log.println(3, "CAS.AI", "Consent Flow: Google User Messaging platform not included in build")
                                    }
                                }
                                if (com.velvovik.internal.services.n_2.m) {
                                    Log.println(3, "CAS.AI", "Consent Flow: Create Simple GDPR platform")
                                }
                                com.velvovik.internal.consent.s_2()
                            }
                            // The platform is fully set up before manager.e is assigned. A later
                            // run that finds manager.e filled takes the 13 path.
                            platform.g = null
                            platform.e = flow.listener
                            platform.d = flow.context
                            platform.f = 3
                            manager.e = platform
                            manager.f = true
                            com.velvovik.sdk.base.b_2.b.b(0, platform)
                        }
                    }
                }
            }

            8 -> {
                D1_2.z(first as D1_2, second as AdMetaInfo)
            }

            9 -> {
                D5_2.c(first as D5_2, second as String)
            }

            10 -> {
                V9.a(first as Function1<*, *>, second as Y9)
            }

            11 -> {
                q1_2.b(first as q1_2, second as AdMetaInfo)
            }

            12 -> {
                rc.a(first as rc, second as AdMetaInfo)
            }

            13 -> {
                w5_2.a(first as w5_2, second as s0_2)
            }

            14 -> {
                dl.i(first as dl, second as LevelPlayAdInfo)
            }

            15 -> {
                dl.q(first as dl, second as LevelPlayBannerAdViewListener)
            }

            16 -> {
                fj.c(first as fj, second as InterstitialAd)
            }

            17 -> {
                gl.y(first as gl, second as LevelPlayAdInfo)
            }

            18 -> {
                ol.j(first as ol, second as String)
            }

            19 -> {
                qq.c(first as qq, second as RewardedAd)
            }

            20 -> {
                vl.c(first as vl, second as Runnable)
            }

            21 -> {
                yl.a(first as yl, second as String)
            }

            22 -> {
                val ad = second as w0_2
                Y_2.b.c(first as Y_2, ad)
            }

            23 -> {
                ej.c(first as ej, second as p3_2)
            }

            24 -> {
                j91.a(first as j91, second as j91.b_2)
            }

            25 -> {
                lm.e(first as lm, second as k7_2)
            }

            26 -> {
                qj0.j(first as HashSet<*>, second as kl0)
            }

            27 -> {
                // With ICY headers, the period stores an Unseekable table with an unset duration.
                // The duration and seekability it reports still come from the given table either
                // way.
                val period = first as MediaPeriodImpl
                val icyHeaders: IcyHeaders? = period.icyHeaders
                val seekTable = second as SeekTable
                period.seekTable = if (icyHeaders == null) seekTable else SeekTable.Unseekable(C.TIME_UNSET)
                period.durationUs = seekTable.durationUs
                var unknownLength = false
                // For example, an unknown length with durationUs equal to C.TIME_UNSET gives
                // unknownDuration true and dataType 7. Any other combination gives false and 1.
                if (!period.lengthKnown && seekTable.durationUs == C.TIME_UNSET) {
                    unknownLength = true
                }
                period.unknownDuration = unknownLength
                period.dataType = if (unknownLength) 7 else 1
                val durationUs = period.durationUs
                val seekable = seekTable.isSeekable
                val unknownDuration = period.unknownDuration
                period.listener.onSourceInfoChanged(durationUs, seekable, unknownDuration)
                // Preparation finishes at most once per period. Later tables only resend the
                // source info.
                if (!period.prepared) {
                    period.finishPrepare()
                }
            }

            else -> {
                (first as MultiCallback)
                    .setMediaUrl(second as String)
            }
        }
    }
}
