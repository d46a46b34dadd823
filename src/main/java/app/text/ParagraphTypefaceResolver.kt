/*
 * Holds a paragraph's font resolution state: a resolver that maps family, weight, style and
 * synthesis to a typeface result, and a slot for the tracker.
 */
package app.text

import androidx.compose.ui.text.font.FontFamily
import fonts.FontWeight
import fonts.TypefaceResult
import paragraph.TypefaceTracker

/**
 * The typeface resolution of a paragraph, run by SpanTypefaceApplier for each styled span: the
 * paragraph's fontFamilyResolver resolves a span's font, and its typefaceTracker chains the results
 * that may still change.
 */
class ParagraphTypefaceResolver(@JvmField val paragraph: Paragraph) {
    class Paragraph(@JvmField val fontFamilyResolver: FontFamilyResolver) {
        /**
         * Starts null and is a var, so the chain can be replaced as spans resolve.
         */
        @JvmField
        var typefaceTracker: TypefaceTracker? = null
    }

    /**
     * A single-method interface, so a lambda can resolve the fonts.
     */
    fun interface FontFamilyResolver {
        fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): TypefaceResult
    }
}
