package app.ui2

import androidx.compose.runtime.Composable
import app.label.LabelText

/**
 * Callable holder that renders LabelText with the captured label and size.
 */
class LabelLambda(private val label: String, private val size: Int, changed: Int) {
    @Composable
    operator fun invoke() {
        LabelText(label, size)
    }
}
