/*
 * Coil's AsyncImage loads the model off the main thread. ContentScale.Crop fills the bounds and
 * trims whatever overflows them, and no content description is given for accessibility.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * An image loaded from its address, cropped to the given size.
 */
@Composable
fun AsyncImageWindow(model: Any?, modifier: Modifier) {
    AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
