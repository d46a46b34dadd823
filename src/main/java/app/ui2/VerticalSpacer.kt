/*
 * Adds an empty gap of the given height in dp, with no width set, for separating stacked children.
 */
package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
 fun VerticalSpacer(height: Float) {
    Spacer(modifier = Modifier.height(height.dp))
}
