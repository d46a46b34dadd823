/*
 * Draws a full-width rectangular button with a centred, white, semi-bold label and runs the
 * caller's callback on tap. When not visible it returns before emitting anything. isPrimary only
 * switches between two fixed background colours.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppFontFamily
import app.text.nonScaledSp

/**
 * height is in dp, so the default 45f gives a 45.dp tall button.
 */
@Composable
 fun ActionButton(
    text: String,
    onClick: () -> Unit,
    visible: Boolean = true,
    isPrimary: Boolean = true,
    height: Float = 45f
) {
    // A hidden button is neither drawn nor tappable.
    if (!visible) return
    val buttonColor = if (isPrimary) Color(0xFF638616) else Color(0xFF879172)
    // Padding comes after background, clickable and height, so the colour and tap area fill the
    // full height. The label only gets the inner space: 45 − 2×10 = 25dp by default.
    Box(
            modifier =
                    Modifier.fillMaxWidth()
                            .background(buttonColor, RectangleShape)
                            .clickable { onClick() }
                            .height(height.dp)
                            .padding(10.dp),
            contentAlignment = Alignment.Center
    ) {
        Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center
        )
    }
}
