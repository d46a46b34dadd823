package util

/** A mutable slot for one value. */
class ValueHolder<T>(@JvmField var value: T)
