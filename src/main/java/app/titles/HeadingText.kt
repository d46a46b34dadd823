/*
 * Draws a bold heading across the full width at 20 sp in the app font family, with the size fixed
 * against the user's font scale.
 */
package app.titles

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.text.nonScaledSp
import app.theme.AppFontFamily

/**
 * A heading of the guide lists; changed is the lowered call's flag and is not read.
 */
@Composable
fun HeadingText(text: String, changed: Int) {
    // No textAlign or line limit is passed, so Text's defaults apply and long headings wrap.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = Color(0xFF070707),
        fontSize = 20.nonScaledSp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily
    )
}
