package app.ui2

import androidx.compose.runtime.Composable
import app.common.BodyText

/**
 * Callable holder that renders BodyText with the captured label and size.
 */
class DetailLambda(private val label: String, private val size: Int, changed: Int) {
    @Composable
    operator fun invoke() {
        BodyText(label, size)
    }
}
