package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed horizontal gap; width is in dp, so 10f gives 10.dp.
 */
@Composable
 fun HorizontalSpacer(width: Float) {
    Spacer(modifier = Modifier.width(width.dp))
}
