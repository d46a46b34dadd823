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
 * The style of a span of text. Colours are packed colour values (16L is unspecified), sizes are
 * packed text units (TextUnitOps); null and unspecified fields leave the text as it is.
 */
data class TextSpanStyle(
    val foreground: Foreground = Foreground(),
    val fontSize: Long = TextUnitOps.UNSPECIFIED,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
    val fontFamily: FontFamily? = null,
    val fontFeatureSettings: String? = null,
    val letterSpacing: Long = TextUnitOps.UNSPECIFIED,
    val baselineShift: BaselineShift? = null,
    val textGeometricTransform: TextGeometricTransform? = null,
    val localeList: AppLocaleList? = null,
    val background: Long = 16L,
    val textDecoration: TextDecoration? = null,
    val shadow: Shadow? = null,
    val drawStyle: DrawStyle? = null,
) {
    /**
     * The text's colour, or its brush with an alpha.
     */
    data class Foreground(val color: Long = 16L, val brush: Brush? = null, val alpha: Float = Float.NaN)

    /**
     * Which of weight (1) and style (2) may be synthesised when the font lacks them; 65535 is all.
     */
    data class FontSynthesis(val value: Int)
}
