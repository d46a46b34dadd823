/*
 * Draws the bottom_menu drawable stretched over the whole available area, then covers it with a
 * white layer at 0xB3 alpha (about 70% opaque), so the picture shows through faded.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.daltadex.oneblock.mapss.R

/**
 * Both children go straight into the caller's layout, so they overlap only when the caller places
 * them inside a Box.
 */
@Composable
fun FooterIcon() {
    Image(
        painter = painterResource(id = R.drawable.bottom_menu),
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
        modifier = Modifier
            .fillMaxSize()
    )
    // Translucent white layer over the image.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xB3FFFFFF))
    )
}
