/*
 * The list grows only by appending.
 */
package com.velvovik.sdk.base

/** A singly linked list of listeners or actions, walked from head. */
class EventList<T> {
    @JvmField var head: Node<T>? = null

    /** Adds at the end; one value is held once. */
    fun add(value: T) {
        var node = head
        if (node == null) {
            head = Node(value)
            return
        }
        while (true) {
            // Values are compared with equals, and the whole list is walked before appending, so
            // adding a, b and then a again leaves a followed by b.
            if (node!!.value == value) return
            val next = node.next ?: break
            node = next
        }
        node!!.next = Node(value)
    }

    class Node<T>(@JvmField val value: T) {
        @JvmField var next: Node<T>? = null
        val action: T get() = value
    }
}
