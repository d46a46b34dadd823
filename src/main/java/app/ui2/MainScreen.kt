package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

@Composable
fun MainScreen(
    activity: qxtrss_qxtrss_MainActivity
) {

    // Nothing is composed when isAdsEnabled() returns false.
    if (activity.isAdsEnabled()) {
        AndroidView(
            factory = MapViewFactory,
            modifier = Modifier.fillMaxWidth().background(Color(0xFFFFFFFF))
        )
    }

}

/**
 * Held as a top-level value, so every recomposition passes the same factory.
 */
private val MapViewFactory: (Context) -> j3.b_2 = {
    j3.b_2(it).apply {
        setAutoloadEnabled(true)
    }
}
