/*
 * Declares a read-only list type whose editing methods, covering append, insert, set, remove and
 * their bulk forms, all return ImmutableListBuilderBase so edits can be chained, while builder()
 * exposes a ListBuilder.
 */
package app.collect

import builders.ListBuilder
import builders.SourceList

interface ImmutableListBuilderBase<E : Any> : ImmutableList<E> {
    fun setSource(source: SourceList.Source): ImmutableListBuilderBase<*>
    fun builder(): ListBuilder<E>
    fun add(element: E): ImmutableListBuilderBase<E>
    fun addAll(elements: Collection<E>): ImmutableListBuilderBase<E>
    fun set(index: Int, element: E): ImmutableListBuilderBase<E>
    fun add(index: Int, element: E): ImmutableListBuilderBase<E>
    fun removeAt(index: Int): ImmutableListBuilderBase<E>
    fun remove(element: E): ImmutableListBuilderBase<E>
    fun removeAll(elements: Collection<E>): ImmutableListBuilderBase<E>
}
