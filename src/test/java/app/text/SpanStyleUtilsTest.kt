/*
 * Checks the helpers that turn a TextSpanStyle into Android spans on a Spannable, and the unit
 * conversions behind them. The first test merges two styles, applies colour, size, locale and
 * underline spans over given ranges, then hands styles to SpanTypefaceApplier, which asks a
 * ParagraphTypefaceResolver for a typeface and sets it as a span. The second test converts line
 * heights and sp, em and unspecified font sizes to pixels under two densities.
 */
package app.text

import android.app.Application
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextDecoration
import fonts.FontWeight
import fonts.TypefaceResult
import locales.AppLocaleList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import spans.TypefaceSpanCompat
import style.TextSpanStyle
import units.ScreenDensity
import units.TextUnitOps
import units.TextUnitTypeOps

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpanStyleUtilsTest {
    /**
     * Density 2 with font scale 1, so an sp size becomes twice its value in pixels: 14 sp gives
     * 28.
     */
    private val density = ScreenDensity(2f, 1f)
    private fun sp(value: Float) = TextUnitOps.pack(TextUnitTypeOps.SP, value)
    private fun em(value: Float) = TextUnitOps.pack(TextUnitTypeOps.EM, value)

    /**
     * ranges lists every span of the given type with its start and end, so each check sees both
     * what was applied and where.
     */
    private fun ranges(text: Spanned, type: Class<*>) =
        text.getSpans(0, text.length, type).map { Triple(text.getSpanStart(it), text.getSpanEnd(it), it) }

    @Test
    fun styledStringGetsItsSpansOverTheirRanges() {
        val base = TextSpanStyle(fontSize = sp(14f), fontWeight = FontWeight.DEFAULT)
        val other = TextSpanStyle(
            foreground = TextSpanStyle.Foreground(Color.Red.value.toLong()),
            fontWeight = FontWeight(700),
            fontStyle = FontStyle.Italic,
            textDecoration = TextDecoration.Underline,
        )
        // With no base, merge returns the other style itself; with both, fields other leaves unset
        // come from base, so 14 sp survives and weight 700 wins.
        assertSame(other, SpanStyleUtils.merge(null, other))
        val style = SpanStyleUtils.merge(base, other)!!
        assertEquals(sp(14f), style.fontSize)
        assertEquals(FontWeight(700), style.fontWeight)

        val text = SpannableString("Hello styled text")
        SpanStyleUtils.applyColorSpan(text, style.foreground.color, 0, 5)
        // This default colour and the UNSPECIFIED size below add no span, which is why each span
        // type is read with single().
        SpanStyleUtils.applyColorSpan(text, TextSpanStyle().foreground.color, 0, 17)
        SpanStyleUtils.applySizeSpan(text, style.fontSize, density, 6, 12)
        // An em size becomes a RelativeSizeSpan of the same factor, while an sp size becomes an
        // AbsoluteSizeSpan in pixels.
        SpanStyleUtils.applySizeSpan(text, em(1.5f), density, 13, 17)
        SpanStyleUtils.applySizeSpan(text, TextUnitOps.UNSPECIFIED, density, 0, 17)
        SpanStyleUtils.applyLocaleSpan(text, AppLocaleList(listOf(Locale("fr-FR"))), 0, 17)
        SpanStyleUtils.applySpan(text, UnderlineSpan(), 6, 17)

        val colour = ranges(text, ForegroundColorSpan::class.java).single()
        assertEquals(Triple(0, 5, 0xFFFF0000.toInt()), Triple(colour.first, colour.second, (colour.third as ForegroundColorSpan).foregroundColor))
        val size = ranges(text, AbsoluteSizeSpan::class.java).single()
        assertEquals(Triple(6, 12, 28), Triple(size.first, size.second, (size.third as AbsoluteSizeSpan).size))
        val relative = ranges(text, RelativeSizeSpan::class.java).single()
        assertEquals(Triple(13, 17, 1.5f), Triple(relative.first, relative.second, (relative.third as RelativeSizeSpan).sizeChange))
        assertEquals("fr-FR", (ranges(text, LocaleSpan::class.java).single().third as LocaleSpan).locales.toLanguageTags())
        assertEquals(6 to 17, ranges(text, UnderlineSpan::class.java).single().let { it.first to it.second })
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(colour.third))

        // Weight and style reach the font resolver; its typeface is set over the span's range.
        val asked = mutableListOf<List<Any?>>()
        val loading = object : TypefaceResult { override val value: Any = Typeface.MONOSPACE }
        val paragraph = ParagraphTypefaceResolver.Paragraph { family, weight, fontStyle, synthesis ->
            asked += listOf(family, weight, fontStyle, synthesis)
            // Weights of 700 and above get a fixed bold typeface; others get the loading result,
            // whose value is MONOSPACE.
            if (weight.weight >= 700) TypefaceResult.Fixed(Typeface.DEFAULT_BOLD) else loading
        }
        val applier = SpanTypefaceApplier(text, ParagraphTypefaceResolver(paragraph))
        applier(style, 6, 12)
        applier(TextSpanStyle(fontSynthesis = TextSpanStyle.FontSynthesis(1)), 13, 17)
        // The resolver receives family, weight, style and synthesis: the merged italic style sends
        // 700, 1 and 65535, and the style with FontSynthesis(1) sends the default weight, 0 and 1.
        assertEquals(listOf(listOf(null, FontWeight(700), 1, 65535), listOf(null, FontWeight.DEFAULT, 0, 1)), asked)
        val typefaces = ranges(text, TypefaceSpanCompat::class.java).sortedBy { it.first }
        assertEquals(listOf(6, 13), typefaces.map { it.first })
        assertEquals(listOf(Typeface.DEFAULT_BOLD, Typeface.MONOSPACE), typefaces.map { (it.third as TypefaceSpanCompat).typeface })
        // Only the result that may still change is tracked.
        assertSame(loading, paragraph.typefaceTracker!!.result)
        assertNull(paragraph.typefaceTracker!!.next)
    }

    @Test
    fun sizesAndLineHeightsResolveToPixels() {
        // A line height already in pixels passes through unchanged.
        assertEquals(20f, SpanStyleUtils.lineHeightToPx(20f, density))
        assertEquals(28f, SpanStyleUtils.fontSizeToPx(sp(14f), 10f, density))
        // An em size scales the given 10 px, so 2 em gives 20; UNSPECIFIED gives NaN, compared
        // here as boxed Floats, where NaN equals NaN.
        assertEquals(20f, SpanStyleUtils.fontSizeToPx(em(2f), 10f, density))
        assertEquals(Float.NaN, SpanStyleUtils.fontSizeToPx(TextUnitOps.UNSPECIFIED, 10f, density))
        // Above a 1.05 font scale an sp size is its ratio to the sp value of scale: 16sp against 10px.
        val large = ScreenDensity(1f, 2f)
        // The expected value is built from large.toSp instead of a fixed number, so the check
        // follows whatever sp conversion this density applies.
        val baseline = TextUnitOps.valueOf(large.toSp(10f))
        assertEquals(16f / baseline * 10f, SpanStyleUtils.fontSizeToPx(sp(16f), 10f, large), 0.001f)
    }
}
