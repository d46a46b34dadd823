/*
 * Has one nullable value property; implementations decide where the value comes from.
 */
package app.typed

/**
 * One entry that a TypedGetter gives.
 */
interface TypedEntry {
    val value: Any?
}
