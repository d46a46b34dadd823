/*
 * Draws a description as one left-aligned paragraph that fills the width, in the app font family
 * at a fixed size.
 */
package app.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppFontFamily

/**
 * A mod's description, as full-width body text.
 */
@Composable
fun DescriptionText(text: String) {
    // nonScaledSp keeps the text at 15 sp on screen even when the user enlarges system text.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = Color(0xFF202020),
        fontSize = 15.nonScaledSp,
        fontFamily = AppFontFamily,
        textAlign = TextAlign.Start
    )
}
