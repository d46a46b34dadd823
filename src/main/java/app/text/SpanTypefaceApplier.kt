/*
 * Resolves a text style's font into a Typeface through the owning paragraph and attaches it as a
 * span over the given range. As a (TextSpanStyle, Int, Int) -> Unit, an instance can be passed
 * wherever such a callback is expected. A call may replace the paragraph's typeface tracker, so
 * calls change shared paragraph state.
 */
package app.text

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import fonts.FontWeight
import fonts.TypefaceResult
import paragraph.TypefaceTracker
import spans.TypefaceSpanCompat
import style.TextSpanStyle

class SpanTypefaceApplier(
    @JvmField val spannable: Spannable,
    @JvmField val resolver: ParagraphTypefaceResolver
) : (TextSpanStyle, Int, Int) -> Unit {

    override fun invoke(style: TextSpanStyle, start: Int, end: Int) {
        val paragraph = resolver.paragraph
        val result = paragraph.fontFamilyResolver.resolve(
            style.fontFamily,
            style.fontWeight ?: FontWeight.DEFAULT,
            style.fontStyle?.value ?: 0,
            style.fontSynthesis?.value ?: 65535,
        )
        // Non-fixed results are chained onto the paragraph's tracker before use
        val typeface = if (result !is TypefaceResult.Fixed) {
            // The new tracker wraps the previous one, so repeated calls build a chain with the
            // latest resolution first.
            val tracker = TypefaceTracker(result, paragraph.typefaceTracker)
            paragraph.typefaceTracker = tracker
            tracker.typeface as Typeface
        } else {
            result.value as Typeface
        }
        spannable.setSpan(
            TypefaceSpanCompat(typeface, 0),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}
