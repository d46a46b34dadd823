package app.ui2

import androidx.compose.runtime.Composable
import app.titles.HeadingText

/**
 * Callable holder that renders HeadingText with the captured label and size.
 */
class LabelLambda(private val label: String, private val size: Int, changed: Int) {
    @Composable
    operator fun invoke() {
        HeadingText(label, size)
    }
}
