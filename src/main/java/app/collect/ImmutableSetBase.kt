/*
 * Declares a read-only set whose add and builder-block edits both yield a SetValue.
 */
package app.collect

import sets.SetValue

interface ImmutableSetBase<E : Any> : Set<E> {
    fun withBuilder(block: (MutableSet<E>) -> Unit): SetValue<E>
    fun add(element: E): SetValue<E>
}
