/*
 * Reinterprets the Long's bits as a Compose Color and converts that colour to an sRGB ARGB int.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConversions {
    /**
     * A packed colour value (Color.value) as an ARGB int.
     */
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
