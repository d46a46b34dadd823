/*
 * Forwards to androidx.core's TypefaceCompat, always passing a null cancellation signal.
 */
package typeface

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

/** Makes typefaces from fetched font files (androidx.core's TypefaceCompat). */
object TypefaceFactory {
    /**
     * impl returns the object itself, so callers can go through an instance reference.
     */
    @JvmStatic
    val impl: TypefaceFactory get() = this

    fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? =
        TypefaceCompat.createFromFontInfo(context, null, fonts, style)
}
