/*
 * Builds a new style by laying the given fields over a base, one field at a time, without changing
 * base. Object fields fall back to base when null, packed sizes when they equal
 * TextUnitOps.UNSPECIFIED (0L), and background when it is 16L. Foreground is the exception:
 * colour, brush and alpha are replaced together whenever the colour is set or the brush is
 * non-null.
 */
package style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import fonts.FontWeight
import locales.AppLocaleList
import units.TextUnitOps

/**
 * Example: base has a red foreground and 14 sp. Merging colour 16L, brush null, fontSize
 * UNSPECIFIED and a bold weight keeps the red and the 14 sp and takes bold. A colour passed with
 * alpha NaN replaces the whole foreground, so base's brush and alpha are dropped.
 */
object TextSpanStyles {
    /**
     * base with each given field that is set (not null, not unspecified) in its place.
     */
    fun merge(
        base: TextSpanStyle,
        color: Long,
        brush: Brush?,
        alpha: Float,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: TextSpanStyle.FontSynthesis?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: AppLocaleList?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        drawStyle: DrawStyle?,
    ): TextSpanStyle = TextSpanStyle(
        if (color != 16L || brush != null) TextSpanStyle.Foreground(color, brush, alpha) else base.foreground,
        if (TextUnitOps.isEqual(fontSize, TextUnitOps.UNSPECIFIED)) base.fontSize else fontSize,
        fontWeight ?: base.fontWeight,
        fontStyle ?: base.fontStyle,
        fontSynthesis ?: base.fontSynthesis,
        fontFamily ?: base.fontFamily,
        fontFeatureSettings ?: base.fontFeatureSettings,
        if (TextUnitOps.isEqual(letterSpacing, TextUnitOps.UNSPECIFIED)) base.letterSpacing else letterSpacing,
        baselineShift ?: base.baselineShift,
        textGeometricTransform ?: base.textGeometricTransform,
        localeList ?: base.localeList,
        if (background != 16L) background else base.background,
        textDecoration ?: base.textDecoration,
        shadow ?: base.shadow,
        drawStyle ?: base.drawStyle,
    )
}
