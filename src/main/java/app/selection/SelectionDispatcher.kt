/*
 * Implements several unrelated callback interfaces in one class, and its kind field picks the
 * branch each method takes. The secondary constructors only fix kind (13, 6, 11, 10 or 14, or the
 * passed kind) and discard their other arguments. The validators d and isValid, the transfer
 * function f, fromBundle decoding, the listener events in invoke and the two static helpers share
 * no state beyond kind.
 */
package app.selection

import G1.N_2

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PercentageRating
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util

import android.os.Bundle

import androidx.media3.common.Player

import com.kidoz.sdk.api.general.utils.SDKLogger

import java.io.Serializable
import java.util.LinkedHashMap

import kotlin.jvm.internal.Intrinsics

import org.json.JSONObject

// Shared implementation of several callbacks; kind selects the behaviour.
class SelectionDispatcher(@JvmField val kind: Int) : f_2, C1.n_2.a_2, B4.d_2,
    G3.g_2.a_2, ListenerSet.Event<Any>, H4.h_2, J1.i_2.b_2, Z.i_2, z6.p_2, z6.j_2 {

    constructor(index: Int, value: Long, info: H3.b_2.a_2?) : this(13)

    constructor(info: H1.b_2.a_2?, kind: Int) : this(kind)

    constructor(info: H1.b_2.a_2?, flag: Boolean, index: Int) : this(6)

    constructor(info: H3.b_2.a_2?, item: MediaItem?, index: Int) : this(11)

    constructor(info: H3.b_2.a_2?, source: h4.l_2?, data: h4.o_2?) : this(10)

    constructor(info: H3.b_2.a_2?, payload: Serializable?, kind: Int) : this(kind)

    constructor(info: H3.b_2.a_2?, flag: Boolean) : this(14)

    override fun apply(o: Any?): Any? = H3.f_2(o as x4.d_2?)

    override fun construct(): Any? = LinkedHashMap<Any?, Any?>()

    /**
     * Kind 26 accepts a Double in the closed range 0..1, so 1.0 passes and 1.01 fails. Every other
     * kind expects a Long and accepts zero and above. A value of any other type makes the cast
     * throw.
     */
    override fun d(o: Any?): Boolean =
        when (kind) {
            22 -> (o as Long) >= 0L
            24 -> (o as Long) >= 0L
            26 -> {
                val doubleValue = o as Double
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            27 -> (o as Long) >= 0L
            else -> (o as Long) >= 0L
        }

    override fun f(d: Double): Double =
        when (kind) {
            // Example: d = -0.5 has magnitude 0.5, which is above the 0.04045 threshold, so the
            // power branch gives about 0.214 and copySign returns -0.214. For d = 0.02 the linear
            // branch gives 0.02 * 0.0774 ≈ 0.00155.
            19 -> {
                // sRGB transfer function to linear, keeping the sign
                val magnitude = if (d < 0.0) -d else d
                Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    else magnitude * 0.07739938080495357,
                    d
                )
            }
            else -> d
        }

    /**
     * Keys are Util.intToStringMaxRadix of 0, 1, 2 and so on. A missing key falls back to the
     * given default, so an empty bundle gives a LiveConfiguration with every field unset.
     */
    override fun fromBundle(bundle: Bundle): Any =
        when (kind) {
            4 -> MediaItem.LiveConfiguration(
                bundle.getLong(Util.intToStringMaxRadix(0), C.TIME_UNSET),
                bundle.getLong(Util.intToStringMaxRadix(1), C.TIME_UNSET),
                bundle.getLong(Util.intToStringMaxRadix(2), C.TIME_UNSET),
                bundle.getFloat(Util.intToStringMaxRadix(3), C.RATE_UNSET),
                bundle.getFloat(Util.intToStringMaxRadix(4), C.RATE_UNSET)
            )
            else -> {
                // Throws IllegalArgumentException unless key 0 holds 1, including when the key is
                // absent and the read returns -1.
                Assertions.checkArgument(bundle.getInt(Util.intToStringMaxRadix(0), -1) == 1)
                val alpha = bundle.getFloat(Util.intToStringMaxRadix(1), -1.0f)
                if (alpha == -1.0f) PercentageRating() else PercentageRating(alpha)
            }
        }

    override fun invoke(o: Any) {
        when (kind) {
            1 -> {
                val listener = o as Player.Listener
                val cause = N_2("Player release timed out.")
                listener.onPlayerError(G1.k_2(2, cause, PlaybackException.ERROR_CODE_TIMEOUT))
            }
            2 -> (o as Player.Listener).onRenderedFirstFrame()
            // Kinds 6 to 14 and the default only cast the listener and read its class. A listener
            // of the wrong type throws ClassCastException, and nothing is notified.
            6 -> (o as H1.b_2).javaClass
            7 -> (o as H1.b_2).javaClass
            8 -> (o as H1.b_2).javaClass
            9 -> (o as H1.b_2).javaClass
            10 -> (o as H3.b_2).javaClass
            11 -> (o as H3.b_2).javaClass
            12 -> (o as H3.b_2).javaClass
            13 -> (o as H3.b_2).javaClass
            14 -> (o as H3.b_2).javaClass
            else -> (o as H3.b_2).javaClass
        }
    }

    /**
     * Every kind requires at least one element, so an empty list is invalid.
     */
    override fun isValid(list: List<*>): Boolean =
        when (kind) {
            23 -> list.size >= 1
            25 -> list.size >= 1
            else -> list.size >= 1
        }

    override fun release() {}

    companion object {
        @JvmStatic
        fun checkedBuild(source: N6.c_2?, sourceName: String?, jsonName: String?, json: JSONObject?): N6.d_2 {
            // Throws a NullPointerException naming sourceName or jsonName if the matching argument
            // is null; json is checked but not otherwise used.
            Intrinsics.checkNotNullParameter(source, sourceName)
            Intrinsics.checkNotNullParameter(json, jsonName)
            return source!!.a()
        }

        @JvmStatic
        fun logError(exception: Exception, builder: StringBuilder, tag: String?) {
            // Appends to the caller's builder, so its contents grow with each call; a null message
            // appends the text null.
            builder.append(exception.message)
            SDKLogger.printErrorLog(tag, builder.toString())
        }
    }
}
