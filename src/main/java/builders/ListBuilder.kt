/*
 * Extends MutableList, so elements are added through the usual list calls before build.
 */
package builders

import app.collect.ImmutableListBuilderBase

/**
 * A mutable list that builds an ImmutableListBuilderBase holding its elements.
 */
interface ListBuilder<E : Any> : MutableList<E> {
    fun build(): ImmutableListBuilderBase<E>
}
