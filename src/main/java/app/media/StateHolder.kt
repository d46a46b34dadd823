/*
 * Holds one untyped state value whose meaning depends on the constructor used. Each method casts
 * it to what it needs: resolve treats it as Settings, get() as a Lazy, get(i) as a typed entry and
 * bindTag as a TagRegistry. Calling a method that doesn't match the stored value throws
 * ClassCastException.
 */
package app.media

import app.binding.Binding
import app.config.Settings
import app.factories.Factories
import app.flow.SourceFlow
import view.size.Size
import view.size.SizeResolver
import app.typed.TypedEntry
import app.typed.TypedEntryImpl
import app.typed.TypedGetter
import app.values.ValueSource
import app.work.WorkCalls

import com.velvovik.adapters.exchange.rendering.models.openrtb.OpenRtbRequest

class StateHolder(
    var state: Any?
) : SizeResolver,
    ValueSource,
    TypedGetter {

    constructor() : this(
        state = OpenRtbRequest()
    )

    constructor(init: () -> Any?) : this(
        state = Factories.lazyOf(init)
    )

    /**
     * The gain argument is ignored, and the null state makes get(i) return null.
     */
    constructor(gain: Int) : this(
        state = null
    )

    override suspend fun resolve(): Size {
        val settings = state as Settings
        return WorkCalls.await(
            SourceFlow(settings.source, 1)
        )
    }

    override fun get(): Any? = (state as Lazy<*>).value

    override fun get(i: Int): TypedEntry? = state as TypedEntryImpl?

    fun bindTag(binding: Binding, tag: String) {
        val dataTag = binding.view.dataTag
        (state as TagRegistry).checkNotRegistered(dataTag, tag)
    }
}
