package app.collect

import androidx.compose.runtime.G0_2
import sets.SetValue

interface ImmutableSetBase<E : Any> : Set<E> {
    fun withBuilder(block: G0_2.c_2): SetValue<E>
    /**
     * Returns a SetValue rather than a Boolean saying whether anything changed.
     */
    fun add(element: E): SetValue<E>
}
