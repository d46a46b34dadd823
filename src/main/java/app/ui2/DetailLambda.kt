package app.ui2

import androidx.compose.runtime.Composable
import app.detail.DetailText

/**
 * Callable holder that renders DetailText with the captured label and size.
 */
class DetailLambda(private val label: String, private val size: Int, changed: Int) {
    @Composable
    operator fun invoke() {
        DetailText(label, size)
    }
}
