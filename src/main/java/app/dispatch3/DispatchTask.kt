/*
 * Runs one deferred call: kind selects the action, and target and argument are cast to the types
 * that branch needs. Most branches forward directly into player listeners or ad SDK helpers. A few
 * do real work: delivering a player message, flushing and releasing an AudioTrack, or assembling
 * native ad content before handing it to an adapter. Any kind without its own branch falls through
 * to the final else branch.
 */
package app.dispatch3

import android.app.ApplicationExitInfo
import android.graphics.Typeface
import android.media.AudioTrack
import android.net.Uri
import android.util.Log
import android.util.Pair
import android.webkit.WebView
import android.widget.ImageView

import com.google.android.gms.ads.AdError
import launch.PendingLoad
import app.audio.AudioRendererEvents
import app.audio.AudioSinkImpl
import app.dispatch4.AudioEventDispatcher
import app.font.FontLoader
import androidx.media3.common.VideoSize
import androidx.media3.common.PlaybackException
import app.player.PlayerMessage
import source.Source
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.Log as PlayerLog
import app.video.VideoEventDispatcher
import com.applovin.impl.b8_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p1_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t1_2
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.ads.nativead.NativeAd
import com.velvovik.adapters.admob.NativeAdContentImpl
import com.velvovik.adapters.admob.NativeAdListener
import com.velvovik.internal.content.ContentUtils
import com.inmobi.media.O0_2
import com.inmobi.media.Xb
import com.inmobi.media.f1_2
import com.inmobi.media.rc
import com.ironsource.bj
import com.ironsource.dl
import com.ironsource.gl
import com.ironsource.kr
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.ou
import com.ironsource.ov
import com.ironsource.qr
import com.ironsource.x5_2
import com.ironsource.yr
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import com.unity3d.mediation.LevelPlayAdInfo
import com.yandex.mobile.ads.impl.ah

class DispatchTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // argument must be an android.util.Pair whose first element is an Int and whose second
            // is a PeriodId. Both are forwarded unchanged to the outer event listener.
            0 -> {
                (target as SourceList.ForwardingListener).outer.eventListener.handleSourceEvent(
                    (argument as Pair<*, *>).first as Int,
                    argument.second as Source.PeriodId
                )
            }
            1 -> {
                val msg = argument as PlayerMessage
                try {
                    // acquires the message's monitor before delivery
                    if (synchronized(msg) { msg.isCanceled }) return
                    try {
                        msg.target.handleMessage(msg.type, msg.payload)
                    } finally {
                        // Because this runs in finally, the message is flagged as processed even
                        // when handleMessage throws.
                        msg.markAsProcessed(true)
                    }
                } catch (e: PlaybackException) {
                    PlayerLog.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // The PlaybackException is logged and then rethrown wrapped in a
                    // RuntimeException, which ends this run with an unchecked error.
                    throw RuntimeException(e)
                }
            }
            2 -> {
                (target as AudioEventDispatcher).listener.outer.analyticsCollector.onDecoderReleased(argument as String?)
            }
            3 -> {
                (target as AudioRendererEvents).listener.outer.analyticsCollector.onRendererError(argument as Exception?)
            }
            4 -> {
                val audioTrack = target as AudioTrack
                val condition = argument as ConditionVariable
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The condition is opened in finally, so anything waiting on it is released
                    // even if flush or release throws.
                    condition.open()
                    synchronized(AudioSinkImpl.releaseLock) {
                        // pendingReleaseCount is shared across releases and only changes under
                        // releaseLock. For example, with two releases pending, the first takes it
                        // from 2 to 1 and keeps the executor. The second reaches 0, shuts the
                        // executor down and clears the reference.
                        if (--AudioSinkImpl.pendingReleaseCount == 0) {
                            AudioSinkImpl.releaseExecutor!!.shutdown()
                            AudioSinkImpl.releaseExecutor = null
                        }
                    }
                }
            }
            5 -> {
                val outer = (target as VideoEventDispatcher).listener.outer
                // The new size is stored on the outer object before event 25 is sent. The sent
                // PlayerEvent wraps the same size with kind 1.
                outer.videoSize = argument as VideoSize?
                outer.listeners.sendEvent(25, PlayerEvent(argument, 1))
            }
            6 -> (target as FontLoader.Callback).onTypefaceLoaded(argument as Typeface?)
            7 -> {
                b8_2.a(target as b8_2, argument as WebView?)
            }
            8 -> {
                l2_2.k(target as AppLovinPostbackListener, argument as String?)
            }
            9 -> {
                l2_2.n(target as AppLovinNativeAdEventListener?, argument as AppLovinNativeAd?)
            }
            10 -> {
                MaxFullscreenAdImpl.b(target as MaxFullscreenAdImpl, argument as String?)
            }
            11 -> {
                p1_2.a(target as p1_2, argument as String?)
            }
            12 -> {
                com.applovin.impl.sdk.j_2.n(target as com.applovin.impl.sdk.j_2, argument as String?)
            }
            13 -> {
                com.applovin.impl.sdk.q_2.c(target as com.applovin.impl.sdk.q_2, argument as String?)
            }
            14 -> {
                // The order is reversed from the neighbouring helper calls: the Uri argument comes
                // first, then the ImageView target.
                ImageViewUtils.e(argument as Uri?, target as ImageView?)
            }
            15 -> {
                t1_2.D(target as t1_2, argument as String?)
            }
            16 -> {
                val ad = target as NativeAd
                val paidListener = argument as NativeAdListener
                ad.setOnPaidEventListener(paidListener)
                // responseId is null when the ad has no responseInfo, and that null is still
                // passed on as the creative identifier.
                val responseId = ad.responseInfo?.responseId
                val adapter = paidListener.adapter
                adapter.setCreativeIdentifier(responseId)
                val nativeData = NativeAdContentImpl()
                nativeData.ad = ad
                nativeData.headlineText = ad.headline
                nativeData.bodyText = ad.body
                nativeData.callToAction = ad.callToAction
                nativeData.iconDrawable = ad.icon?.drawable
                nativeData.iconUri = ad.icon?.uri
                nativeData.rating = ad.starRating
                nativeData.advertiser = ad.advertiser
                nativeData.storeName = ad.store
                nativeData.priceText = ad.price
                nativeData.adLabel = "Ad"
                val mediaContent = ad.mediaContent

                if (mediaContent != null) {
                    // When media content exists, its own aspect ratio and main image are used and
                    // the images list is not consulted.
                    nativeData.aspectRatio = mediaContent.aspectRatio
                    nativeData.hasVideo = mediaContent.hasVideoContent()
                    nativeData.mediaImage = mediaContent.mainImage
                } else {
                    // With no images, mediaImage and mediaImageUri are left unset and no ratio is computed.
                    val image = ad.images.firstOrNull()
                    if (image != null) {
                        nativeData.mediaImage = image.drawable
                        nativeData.mediaImageUri = image.uri
                    }
                    val drawable = nativeData.mediaImage
                    if (drawable != null) {
                        // This is float division. A 1200 by 628 drawable gives about 1.91, while a
                        // zero height yields Infinity or NaN instead of throwing.
                        nativeData.aspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
                    }
                }
                // minMediaHeight is 120 only when hasVideo was set from video content, and 0 otherwise.
                nativeData.minMediaHeight = if (nativeData.hasVideo) 120 else 0
                // The adapter is notified only after every field, including minMediaHeight, has
                // been filled in.
                adapter.onNativeAdLoaded(nativeData)
            }
            17 -> {
                val pending = target as PendingLoad
                val errorCode = (argument as AdError).code
                val msg = ContentUtils.getErrorMessage(errorCode)
                Log.e("max", "App Open Ad failed to load: $msg")
                val act = pending.activity as qxtrss_qxtrss_MainActivity
                // The callback continues only while the activity has not navigated, has no pending
                // intent and is not yet ready. Setting isReady before calling onContinue means a
                // later failure on the same activity skips the call.
                if (!act.hasNavigated && !act.hasPendingIntent && !act.isReady) {
                    act.isReady = true
                    pending.onContinue.invoke()
                }
            }
            18 -> {
                O0_2.a(target as O0_2, argument as ApplicationExitInfo?)
            }
            19 -> {
                // The target is cast to k_2 even though the helper is called on f1_2.
                f1_2.b(target as com.inmobi.media.k_2, argument as String?)
            }
            20 -> {
                rc.a(target as rc, argument as Xb?)
            }
            21 -> {
                bj.i(
                    target as bj,
                    argument as IronSourceError?
                )
            }
            22 -> {
                dl.l(target as dl, argument as LevelPlayAdInfo?)
            }
            23 -> {
                gl.v(target as gl, argument as LevelPlayAdInfo?)
            }
            24 -> {
                ou.c(target as ou, argument as TestSuiteActivity?)
            }
            25 -> {
                x5_2.H(target as x5_2, argument as ov?)
            }
            26 -> {
                // As with kind 14, the argument comes first and the target second in this call.
                yr.j(argument as kr?, target as qr?)
            }
            27 -> {
                com.vungle.ads.internal.o_2.a(target as com.vungle.ads.y_2, argument as Lazy<*>?)
            }
            28 -> {
                com.vungle.ads.internal.ui.c_2.a(target as com.vungle.ads.internal.ui.c_2, argument as WebView?)
            }
            else -> {
                // This branch takes every kind above 28 and any negative kind, casting target and
                // argument for ah.a_2.d.
                ah.a_2.d(target as ah.a_2, argument as Exception?)
            }
        }
    }
}
