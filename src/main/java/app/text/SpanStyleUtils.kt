/*
 * Converts text styling values into Android spans and pixel sizes. merge combines two optional
 * styles. The size helpers turn sp or em units into pixels using a ScreenDensity and return NaN
 * for other unit types. The apply helpers each add at most one span over start to end with
 * exclusive-exclusive flags, so text inserted at either edge is not covered.
 */
package app.text

import android.os.LocaleList
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import graphics.ColorConversions
import locales.AppLocaleList
import style.TextSpanStyle
import style.TextSpanStyles
import units.ScreenDensity
import units.TextUnitOps
import units.TextUnitTypeOps
import kotlin.math.roundToInt

object SpanStyleUtils {
    /**
     * Null on either side returns the other style as is, and both null gives null. Otherwise every
     * field of other, with its foreground split into color, brush and alpha, is handed to
     * TextSpanStyles.merge together with base.
     */
    fun merge(base: TextSpanStyle?, other: TextSpanStyle?): TextSpanStyle? = when {
        base == null -> other
        other == null -> base
        else -> {
            val foreground = other.foreground
            TextSpanStyles.merge(
                base,
                foreground.color,
                foreground.brush,
                foreground.alpha,
                other.fontSize,
                other.fontWeight,
                other.fontStyle,
                other.fontSynthesis,
                other.fontFamily,
                other.fontFeatureSettings,
                other.letterSpacing,
                other.baselineShift,
                other.textGeometricTransform,
                other.localeList,
                other.background,
                other.textDecoration,
                other.shadow,
                other.drawStyle,
            )
        }
    }

    /**
     * Resolves a zero text unit against [lineHeight]: an unspecified unit returns [lineHeight]
     * unchanged, sp converts through [density], em scales [lineHeight], any other type gives [Float.NaN].
     */
    fun lineHeightToPx(lineHeight: Float, density: ScreenDensity): Float {
        if (TextUnitOps.isEqual(0L, TextUnitOps.UNSPECIFIED)) {
            return lineHeight
        }
        val type = TextUnitOps.typeOf(0L)
        return when {
            TextUnitTypeOps.isEqual(type, TextUnitTypeOps.SP) -> density.toPx(0L)
            TextUnitTypeOps.isEqual(type, TextUnitTypeOps.EM) -> TextUnitOps.valueOf(0L) * lineHeight
            else -> Float.NaN
        }
    }

    /**
     * Converts [fontSize] to pixels relative to [scale]. An sp size converts directly through
     * [density] unless the font scale is above 1.05; unknown unit types give [Float.NaN].
     */
    fun fontSizeToPx(fontSize: Long, scale: Float, density: ScreenDensity): Float {
        val type = TextUnitOps.typeOf(fontSize)
        return when {
            TextUnitTypeOps.isEqual(type, TextUnitTypeOps.SP) -> {
                // Above a font scale of 1.05 the size is taken as a ratio to scale expressed in
                // sp: if scale converts to 16sp and fontSize is 24sp, the result is 1.5 times
                // scale.
                if (density.fontScale > 1.05) {
                    val baseline = density.toSp(scale)
                    val ratio = TextUnitOps.valueOf(fontSize) / TextUnitOps.valueOf(baseline)
                    ratio * scale
                } else {
                    density.toPx(fontSize)
                }
            }
            TextUnitTypeOps.isEqual(type, TextUnitTypeOps.EM) -> {
                // Em sizes are multiples of scale: 2em with scale 12 gives 24.
                TextUnitOps.valueOf(fontSize) * scale
            }
            else -> Float.NaN
        }
    }

    fun applyColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
        if (color != 16L) {
            spannable.setSpan(
                ForegroundColorSpan(ColorConversions.toArgb(color)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun applySizeSpan(spannable: Spannable, fontSize: Long, density: ScreenDensity, start: Int, end: Int) {
        val type = TextUnitOps.typeOf(fontSize)
        val textSizePx = when {
            TextUnitTypeOps.isEqual(type, TextUnitTypeOps.SP) -> {
                val textSizeSp = density.toPx(fontSize)
                // The false flag makes AbsoluteSizeSpan read the size as pixels, so the sp value
                // converted through density is rounded to the nearest pixel, e.g. 20.6 becomes 21.
                AbsoluteSizeSpan(textSizeSp.roundToInt(), false)
            }
            TextUnitTypeOps.isEqual(type, TextUnitTypeOps.EM) -> {
                // Em becomes a multiplier on the surrounding text size, e.g. 1.5em renders at one
                // and a half times that size.
                RelativeSizeSpan(TextUnitOps.valueOf(fontSize))
            }
            else -> null
        }

        // Unit types other than sp and em leave the text unchanged.
        textSizePx?.let {
            spannable.setSpan(
                it,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun applyLocaleSpan(spannable: Spannable, localeList: AppLocaleList?, start: Int, end: Int) {
        // A null list adds no span; otherwise each locale is mapped to its platform locale in
        // order and wrapped in one LocaleSpan.
        localeList?.let {
            val platformLocaleList =
                LocaleList(*it.locales.map { locale -> locale.platformLocale }.toTypedArray())
            spannable.setSpan(
                LocaleSpan(platformLocaleList),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun applySpan(spannable: Spannable, span: Any, start: Int, end: Int) {
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
