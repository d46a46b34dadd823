/*
 * Passes on the raw float of the Dp, so 8.dp becomes VerticalSpacer(8f).
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui2.VerticalSpacer

/**
 * A vertical gap of the given height.
 */
@Composable
fun HeightSpacer(height: Dp) {
    VerticalSpacer(height.value)
}
