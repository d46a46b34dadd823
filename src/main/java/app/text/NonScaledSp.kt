/*
 * Divides by the font scale, so 15 at scale 1.5 becomes 10 sp, which draws as 15 sp would at scale
 * 1; it can be read only inside a composable.
 */
package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A text size in sp that the user's font scale does not change.
 */
val Int.nonScaledSp: TextUnit
    @Composable get() = (this / LocalDensity.current.fontScale).sp
