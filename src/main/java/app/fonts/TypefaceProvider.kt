/*
 * A fun interface, so a lambda from weight to typeface can serve as a provider.
 */
package app.fonts

import android.graphics.Typeface

/**
 * Gives the typeface of one font family for a numeric weight, or null when it has none.
 */
fun interface TypefaceProvider {
    fun getTypefaceFor(weight: Int): Typeface?
}
