package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed gap between stacked children; height is in dp, so 10f gives 10.dp.
 */
@Composable
 fun HorizontalSpacer(height: Float) {
    Spacer(modifier = Modifier.height(height.dp))
}
