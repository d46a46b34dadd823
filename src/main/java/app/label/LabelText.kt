package app.label

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A bold label; a size above 0 is its font size in sp.
 */
@Composable
fun LabelText(text: String, size: Int) {
    Text(text = text, fontSize = if (size > 0) size.sp else TextUnit.Unspecified, fontWeight = FontWeight.Bold)
}
