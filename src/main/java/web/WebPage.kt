/*
 * Embeds an Android WebView in Compose.
 */
package web

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The page at url, in a web view of the given size.
 */
@Composable
fun WebPage(url: String, modifier: Modifier) {
    // factory runs only when the view is created, so a later change of url does not reload the
    // page.
    AndroidView(factory = { WebView(it).apply { loadUrl(url) } }, modifier = modifier)
}
