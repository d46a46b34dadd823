/*
 * Holds up to four arguments captured for a deferred call. When run, it casts them to the types
 * its opcode expects and makes that single call. Opcodes 0 and 1 deliver a load event to a
 * listener, and every other opcode passes the four arguments to a static helper. Whoever builds
 * the runner must supply the arguments in the order and types that match the opcode, or run throws
 * ClassCastException.
 */
package app.tasks2

import android.content.Context
import android.util.Pair
import android.widget.ImageView

import com.applovin.impl.f_2
import com.inmobi.media.C7_2
import com.ironsource.qr
import com.ironsource.rr
import com.ironsource.xr
import com.yandex.mobile.ads.impl.t00
import com.yandex.mobile.ads.impl.vz0
import com.yandex.mobile.ads.impl.xr0

import media.LoadInfo
import media.MediaInfo
import media.MediaProvider
import source.LoadRecord
import source.MediaRecord
import source.SourceListener

import org.json.JSONObject

/** Runs one of several deferred calls, chosen by [opcode], with up to four captured arguments. */
class TaskRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val opcode: Int
) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                // The period index and period id travel together as one Pair in second. The load
                // and media info are in third and fourth.
                val outer = (first as PostTask.Wrapper).outer
                val pair = second as Pair<*, *>
                outer.eventListener.onLoadEvent(
                    pair.first as Int,
                    pair.second as MediaProvider.PeriodId,
                    third as LoadInfo,
                    fourth as MediaInfo
                )
            }
            1 -> {
                // Unlike opcode 0, the window index and period id come from the target, and the
                // listener is passed separately as second.
                val target = first as SourceListener.Target
                val windowIndex = target.windowIndex
                val listener = second
                val loadRecord = third as LoadRecord
                val mediaRecord = fourth as MediaRecord
                (listener as SourceListener).onLoadEvent(windowIndex, target.periodId, loadRecord, mediaRecord)
            }
            2 -> {
                f_2.a(
                    first as f_2,
                    second as f_2.b_2,
                    third as String,
                    fourth as String
                )
            }
            3 -> {
                // This is the only opcode whose first argument is a String rather than the
                // receiver.
                C7_2.a(
                    first as String,
                    second as C7_2,
                    third as JSONObject,
                    fourth as String
                )
            }
            4 -> {
                xr.h(
                    first as Context,
                    second as qr,
                    third as rr,
                    fourth as Context
                )
            }
            5 -> {
                // The first argument is a Kotlin ObjectRef, a mutable holder shared with the code
                // that created it.
                t00.d(
                    first as kotlin.jvm.internal.Ref.ObjectRef<*>,
                    second as t00,
                    third as String,
                    fourth as ImageView
                )
            }
            else -> {
                // Every opcode not handled above lands here, including 6 and any negative value.
                vz0.b(
                    first as Context,
                    second as xr0,
                    third as vz0.a_2,
                    fourth as vz0
                )
            }
        }
    }
}
