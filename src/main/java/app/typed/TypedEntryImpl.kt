/*
 * Holds a fixed value given at construction, and the value never changes afterwards.
 */
package app.typed

class TypedEntryImpl(override val value: Any?) : TypedEntry
