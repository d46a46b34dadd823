/*
 * Two untyped fields serve one of three roles, set by how the holder is built. They can hold an
 * initializer and its cached result, a family-to-provider map with a default provider, or a
 * binding state with callbacks to notify. Each method casts the fields for its own role, so
 * calling one on a holder built for another role throws ClassCastException.
 */
package app.ui

import app.binding.BindingState
import app.content.FontWeight
import app.content.LayoutData
import app.fonts.TypefaceProvider
import app.styles.FontWeights
import app.tags.Tag

import android.graphics.Typeface

import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.HashMap

class LazyTypefaceHolder(
    @JvmField var factory: Any?,
    @JvmField var listener: Any?
) {

    constructor(initializer: () -> Any?) : this(
        factory = initializer,
        listener = null
    )

    /**
     * Kind 3 starts with an empty list, and any other kind starts with an empty binding state
     * tagged Tag.EMPTY. The valid argument is ignored.
     */
    constructor(kind: Int, valid: Boolean) : this(
        factory = if (kind == 3) ArrayList<Any?>() else BindingState(null, Tag.EMPTY),
        listener = ArrayList<Any?>()
    )

    constructor(time: Int) : this(
        factory = 1,
        listener = 1
    )

    constructor() : this(
        factory = null,
        listener = null
    )

    // Computes the value once from the initializer; the field is read again after being set.
    fun resolve(): Any {
        // If the initializer returns null, nothing is cached and the exception below is thrown.
        // The next call then runs the initializer again.
        if (listener == null) {
            listener = (factory as () -> Any?)()
        }
        return listener ?: throw ConcurrentModificationException("Set to null by another thread")
    }

    fun getListener(): ((Any?) -> Any?)? {
        return listener as ((Any?) -> Any?)?
    }

    fun getFactory(): ((Any?) -> Any?)? {
        return factory as ((Any?) -> Any?)?
    }

    fun resolveTypeface(family: String?, weight: FontWeight, style: Long?): Typeface {
        var typefaceProvider = listener as TypefaceProvider?
        if (family != null) {
            // A provider registered for the family overrides the default. If neither exists, the
            // !! throws NullPointerException.
            val familyProvider = (factory as HashMap<String, TypefaceProvider>)[family]
            if (familyProvider != null) {
                typefaceProvider = familyProvider
            }
        }
        val fontWeight = FontWeights.resolve(weight, style)
        return typefaceProvider!!.getTypefaceFor(fontWeight) ?: Typeface.DEFAULT
    }

    fun updateState(data: LayoutData?, tag: Tag) {
        val oldState = factory as BindingState
        // Callbacks run only when the tag differs by equality or the data is a different instance,
        // so binding the same pair again notifies nobody.
        if (tag != oldState.tag || oldState.data !== data) {
            factory = BindingState(data, tag)
            val callbacks = listener as ArrayList<*>
            // The size is read once before the loop, so callbacks added during notification are
            // not called in this pass.
            val size = callbacks.size
            var i = 0
            while (i < size) {
                val callback = callbacks[i]
                i++
                (callback as (BindingState) -> Unit).invoke(factory as BindingState)
            }
        }
    }
}
