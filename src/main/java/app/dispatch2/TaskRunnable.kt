/*
 * Runs one of twenty-five actions on a stored target, chosen by an integer opcode, casting target
 * to the type each branch needs. Opcodes 0 to 23 have their own branches and any other value
 * reaches the last, which loads emoji font metadata. Several branches work inline: a lock-guarded
 * countdown, an analytics send and release, a guarded loading-continue callback, a run-once
 * pending task, a save-image dialog and a launcher-restart failure report. Everything runs on
 * whatever thread executes the Runnable, and only the countdown and the font loader take locks,
 * each on the target's own lock object.
 */
package app.dispatch2

import analytics.AnalyticsCollector
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Typeface
import android.os.Trace
import callbacks.ListenerEvent
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.velvovik.adapters.exchange.rendering.mraid.methods.l_2
import com.velvovik.adapters.exchange.rendering.mraid.methods.m_2
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.K1_2
import com.inmobi.media.P_2
import com.inmobi.media.g8_2
import com.inmobi.media.y1_2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.kidoz.sdk.api.general.utils.KidozAsyncTask
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.x_2
import com.velvovik.internal.content.AppShared
import compat.TraceSupport
import emoji.EmojiMetadataRepo
import emoji.MetadataListReader
import java.nio.MappedByteBuffer
import logging.LogUtils
import media.LoadingPeriod
import runners.RunnerHost
import tasks.CountdownTask
import tracing.TraceSections
import typeface.TypefaceFactory
import typeface.TypefaceFiles

class TaskRunnable(val target: Any, val opcode: Int) : Runnable {

    // Counts one arrival; finishes at zero and records an IllegalStateException below zero.
    private fun decrementPending() {
        // Decrement, test and finish all happen under counter.lock, so concurrent arrivals cannot
        // both see the same count. With remaining 2, the first call leaves 1 and returns, the
        // second reaches 0 and calls finish; once done is true, further calls change nothing.
        val counter = target as CountdownTask
        synchronized(counter.lock) {
            if (!counter.done) {
                counter.remaining -= 1L
                val remaining = counter.remaining
                if (remaining > 0L) {
                    return
                }
                // Below zero, done is not set here, so each extra call lowers the count again and
                // overwrites failure with a new exception.
                if (remaining < 0L) {
                    val error = IllegalStateException()
                    // Java monitors are reentrant, so locking counter.lock again while holding it
                    // does not block.
                    synchronized(counter.lock) {
                        counter.failure = error
                    }
                    return
                }
                counter.finish()
                return
            }
        }
    }

    override fun run() {
        when (opcode) {
            0 -> DeferredWork.start(target as DeferredWork)
            1 -> {
                val ins = target as AnalyticsCollector
                // One timestamp serves as both the send time and the ListenerEvent's time, so the
                // two always match.
                val message = ins.currentEventTime()
                ins.sendEvent(message, 1028, ListenerEvent(message, 8))
                ins.listeners.release()
            }
            2 -> decrementPending()
            3 -> {
                val period = target as LoadingPeriod
                // A released period skips the callback, so nothing asks it to load more.
                if (!period.released) {
                    val installCallback = period.callback
                    installCallback.onContinueLoadingRequested(period)
                }
            }
            4 -> com.ironsource.adapters.yandex.rewardedvideo.b_2.b(target as com.ironsource.adapters.yandex.rewardedvideo.b_2)
            5 -> {
                val holder = target as RunnerHost.SingleRunner
                val pending = holder.pending
                // pending is cleared only after run returns; if run throws it stays set and runs
                // again on the next dispatch of this opcode.
                if (pending != null) {
                    pending.run()
                    holder.pending = null
                }
            }
            6 -> MaxFullscreenAdImpl.i(target as MaxFullscreenAdImpl)
            7 -> com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            8 -> {
                val expander = target as m_2
                var ctx = expander.c
                val saveImageExpandDialogBuilder = AlertDialog.Builder(ctx)
                saveImageExpandDialogBuilder.setTitle("Save image?")
                saveImageExpandDialogBuilder.setMessage("Would you like to save this image? ${expander.b}")
                saveImageExpandDialogBuilder.setPositiveButton(android.R.string.yes, l_2(expander))
                saveImageExpandDialogBuilder.setNegativeButton(android.R.string.no, null)
                val saveImageExpandDialog: Dialog = saveImageExpandDialogBuilder.create()
                // A dialog needs the window of a live Activity; any other context, or one that is
                // finishing, only gets a log line.
                if (ctx is Activity && !ctx.isFinishing) {
                    saveImageExpandDialog.show()
                } else {
                    com.velvovik.adapters.exchange.d_2.b("k", "Context is not activity or activity is finishing, can not show expand dialog")
                }
            }
            9 -> {
                val controller = target as AppShared
                // Acts only when this controller is the instance held in AppShared.instance.
                if (controller.equals(AppShared.instance)) {
                    // pendingTask is cleared before the failure is reported.
                    AppShared.pendingTask = null
                    LogUtils.logConcat(6, controller.content.agent.getNetwork(), ": Restart launcher activity so impression failed")
                    // The ad on screen is gone, so its show failed.
                    controller.content.onShowFailed("Restart launcher activity so impression failed")
                }
            }
            10 -> (target as com.velvovik.internal.impl.d_2).isSelected = true
            11 -> (target as com.velvovik.mediation.c_2).b()
            12 -> InMobiAudio.a(target as InMobiAudio)
            13 -> K1_2.a(target as K1_2)
            14 -> P_2.a(target as com.inmobi.media.c_2)
            15 -> g8_2.B(target as g8_2)
            16 -> y1_2.f(target as y1_2)
            17 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            18 -> KidozAsyncTask.a(target as KidozAsyncTask)
            19 -> UnityAdsImplementation.b(target as IUnityAdsTokenListener)
            20 -> ShowOperationState.a(target as ShowOperationState)
            21 -> x_2.a.e(target as x_2)
            22 -> com.vungle.ads.internal.c_2.a.c(target as com.vungle.ads.internal.c_2)
            23 -> com.vungle.ads.internal.executor.e_2.d(target as com.vungle.ads.internal.executor.e_2)
            else -> {
                val loader = target as androidx.emoji2.text.e_2.b_2
                // A loader whose h is already null returns before any font fetch.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    // The result's resultCode and uri drive everything below.
                    val result = loader.c()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) { }
                    }
                    // Any non-zero code throws here and lands in the outer catch, which reports it
                    // through h.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    val repo: EmojiMetadataRepo = try {
                        val traceLevel = TraceSupport.level
                        // Trace sections nest: buildTypeface outside, then createFromFontInfo and
                        // MetadataRepo.create inside; each path ends exactly as many sections as
                        // it began so the nesting stays balanced.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.a
                        val fonts = arrayOf(result)
                        val factoryImpl = TypefaceFactory.impl
                        Trace.beginSection(TraceSections.name("TypefaceCompat.createFromFontInfo"))
                        val typeface: Typeface? = try {
                            TypefaceFactory.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer: MappedByteBuffer? = TypefaceFiles.mmap(loader.a, result.uri)
                        // A missing mapped buffer or typeface aborts the load as a failure.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        val created = try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadataRepo(typeface, MetadataListReader.read(buffer))
                        } catch (t: Throwable) {
                            val level = TraceSupport.level
                            Trace.endSection()
                            throw t
                        }
                        Trace.endSection()
                        created
                    } catch (t: Throwable) {
                        val level = TraceSupport.level
                        Trace.endSection()
                        throw t
                    }
                    Trace.endSection()
                    // h is read again under loader.d, so a callback cleared during the fetch
                    // receives neither the result nor the error.
                    synchronized(loader.d) {
                        val metadataRepoLoaderCallback = loader.h
                        if (metadataRepoLoaderCallback != null) {
                            metadataRepoLoaderCallback.b(repo)
                        }
                    }
                    // loader.b runs on both the success and failure paths, after the callback has
                    // been told.
                    loader.b()
                } catch (t: Throwable) {
                    synchronized(loader.d) {
                        val metadataRepoLoaderCallback = loader.h
                        if (metadataRepoLoaderCallback != null) {
                            metadataRepoLoaderCallback.a(t)
                        }
                    }
                    loader.b()
                }
            }
        }
    }
}
