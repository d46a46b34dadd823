/*
 * Implements many single-method callbacks in one class, with the integer kind choosing the
 * behaviour where it matters. Only accepts and invoke switch on kind. Every other method has one
 * fixed behaviour, from codec scoring and frame-id matching to returning a fresh factory or set.
 * The constructors only decide kind and drop their other arguments.
 */
package app.media

import media.player.listener.PlayerListener
import app.audio.SinkObserver
import app.codec.CodecInfo
import app.codec.CodecSelector
import app.color.ColorSpaceMath
import app.color.TransferFunction
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import app.loading.Loader
import app.metadata.FrameFilter
import app.parsing.ListRule
import app.parsing.ValueRule
import app.pool.Pool
import app.variables.ErrorListener

import com.google.android.exoplayer2.drm.d_2

class TypeSwitchHandler(
    val kind: Int
) : FactoryProvider,
    ListenerSet.Event<Any>,
    Loader.Callback,
    FrameFilter,
    CodecSelector.Scorer,
    d_2.b_2,
    ErrorListener,
    Pool.Creator,
    TransferFunction,
    ValueRule,
    ListRule
{

    // The event and value arguments are dropped; only kind is kept.
    constructor(event: PlayerListener.EventTime?, value: Any?, kind: Int) : this(kind)

    constructor(event: PlayerListener.EventTime?, flag: Boolean, kind: Int) : this(kind)

    // Sink-observer constructors fix kind to 7 or 8, which is outside 1 to 5, so invoke then
    // treats its listener as a SinkObserver.
    constructor(event: SinkObserver.Event?, value: Int) : this(7)

    constructor(event: SinkObserver.Event?, value: Int, first: Long, second: Long) : this(8)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind)

    // Codecs named OMX.google* or c2.android* rank first; the MTK raw decoder ranks last before API 26.
    override fun score(codecInfo: Any?): Int {
        val name = (codecInfo as CodecInfo).name
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (Util.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") {
                return -1
            }
            return 0
        }
        return 1
    }

    override fun getFactory(): FactoryProvider.Factory = FactoryProvider.Factory()

    override fun onError(value: Exception) {}

    // Each call returns a new, empty set that keeps insertion order.
    override fun construct(): Any = LinkedHashSet<Any?>()

    override fun accepts(propertyKey: Any?): Boolean {
        return when (kind) {
            // Kind 18 needs a strictly positive Double. Kinds 23 and 27 need a Double from 0 to 1
            // inclusive, so 1.0 passes and 1.5 fails. All other kinds need a non-negative Long,
            // and a value of another boxed type throws ClassCastException.
            18 -> (propertyKey as Double) > 0.0
            23, 27 -> {
                val doubleValue = propertyKey as Double
                doubleValue >= 0.0 && doubleValue <= 1.0
            }
            else -> (propertyKey as Long) >= 0L
        }
    }

    // Accepts the ids COMM and MLLT; for version 2 only their first three bytes are compared.
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // With majorVersion 2, bytes 67, 79, 77 match whatever the fourth byte is. With any other
        // version, the fourth byte must also be 77.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) ||
                id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
    }

    override fun applyGain(clientConfig: Double): Double {
        val table = ColorSpaceMath.table
        // The input goes straight to the shared transfer curve together with its shared
        // parameters.
        return ColorSpaceMath.transfer(ColorSpaceMath.params, clientConfig)
    }

    // Kinds 1 to 5 expect a PlayerListener and all others a SinkObserver. A mismatched listener
    // throws ClassCastException.
    override fun invoke(listener: Any) {
        when (kind) {
            in 1..5 -> (listener as PlayerListener).javaClass
            else -> (listener as SinkObserver).javaClass
        }
    }

    override fun isValid(list: List<*>): Boolean {
        // Any non-empty list is valid.
        return list.size >= 1
    }

    override fun release() {}

}
