/*
 * Holds the sRGB parameters and evaluates the two-part curve they define. transfer takes the power
 * branch at or above the threshold d and the straight-line branch below it.
 */
package app.color

import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.TransferParameters
import kotlin.math.pow

/**
 * Colour-space maths: the table of known colour spaces, the sRGB transfer parameters and the
 * piecewise curve that such parameters make.
 */
object ColorSpaceMath {
    val table = ColorSpaces

    /**
     * In order, these are gamma 2.4, a = 1/1.055, b = 0.055/1.055, c = 1/12.92 and threshold d =
     * 0.04045, with e and f left at 0.
     */
    val params = TransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045)

    /** (a·x + b)^gamma + e from d upwards, c·x + f below it. */
    fun transfer(params: TransferParameters, x: Double): Double =
        if (x >= params.d) (params.a * x + params.b).pow(params.gamma) + params.e else params.c * x + params.f
}
