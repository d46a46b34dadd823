/*
 * Implements Compose's Density so it can convert between packed sp units and pixels.
 */
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * The screen's density and font scale, converting packed sp text units (TextUnitOps) to and from pixels.
 */
class ScreenDensity(override val density: Float, override val fontScale: Float) : Density {
    /**
     * Reads only the float value and treats it as sp, whatever type bits it carries.
     */
    fun toPx(size: Long): Float = TextUnit(TextUnitOps.valueOf(size), TextUnitType.Sp).toPx()

    /**
     * The packed result always carries the SP type.
     */
    fun toSp(px: Float): Long = TextUnitOps.pack(TextUnitTypeOps.SP, px.toSp().value)
}
