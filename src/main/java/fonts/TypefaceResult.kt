/*
 * Every result exposes its typeface as value; Fixed just stores the one it is given.
 */
package fonts

/**
 * A resolved typeface: Fixed never changes; any other result may still change (a font loading).
 */
interface TypefaceResult {
    val value: Any

    class Fixed(override val value: Any) : TypefaceResult
}
