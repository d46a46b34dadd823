/*
 * Simply forwards the text to DescriptionText, so both draw the same way.
 */
package app.common

import androidx.compose.runtime.Composable
import app.text.DescriptionText

/**
 * Body text of the guide lists; changed is the lowered call's flag and is not read.
 */
@Composable
fun BodyText(text: String, changed: Int) {
    DescriptionText(text)
}
