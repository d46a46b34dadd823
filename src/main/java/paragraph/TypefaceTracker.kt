/*
 * Links typeface results into a chain. Each link reads its result's value once, when built, so
 * later changes to the result don't show in it.
 */
package paragraph

import fonts.TypefaceResult

/**
 * A chain of the typeface results of a paragraph that may still change, newest first; typeface is
 * the value each had when it was used.
 */
class TypefaceTracker(val result: TypefaceResult, val next: TypefaceTracker?) {
    val typeface: Any = result.value
}
