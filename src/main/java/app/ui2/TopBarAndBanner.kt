/*
 * Draws the screen chrome shared by the screens: a banner ad, composed only while ads are enabled,
 * and a header column with an optional back icon, spacing and a bold one-line title. The banner
 * view comes from a top-level factory. The back icon pops the activity's navigation stack, or
 * finishes the activity when the stack cannot pop. All text sizes use nonScaledSp, so the header
 * ignores the user's font scale.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.text.nonScaledSp
import app.theme.AppFontFamily
import com.cleversolutions.ads.android.CASBannerView
import com.daltadex.oneblock.mapss.R
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

/**
 * Reads isAdsEnabled on each recomposition; when it turns false, the AndroidView leaves
 * composition and its banner view is dropped.
 */
@Composable
fun BannerAd(
    activity: qxtrss_qxtrss_MainActivity
) {

    // Nothing is composed when isAdsEnabled() returns false.
    if (activity.isAdsEnabled()) {
        // The factory runs once, when the view first enters composition; no update block is given,
        // so later recompositions leave the banner as it is.
        AndroidView(
            factory = MapViewFactory,
            modifier = Modifier.fillMaxWidth().background(Color(0xFFFFFFFF))
        )
    }

}

/**
 * Held as a top-level value, so every recomposition passes the same factory.
 */
private val MapViewFactory: (Context) -> CASBannerView = {
    CASBannerView(it).apply {
        // Autoload is switched on before the view is returned, so nothing in this file asks the
        // banner to load.
        setAutoloadEnabled(true)
    }
}

/**
 * Screen header with an optional back icon and a single-line title; backButton also sets the
 * spacing and the title alignment.
 */
@Composable
fun TopBar(activity: qxtrss_qxtrss_MainActivity, title: String, backButton: Boolean = true) {
    // backButton defaults to true, so callers get the icon unless they pass false.
    Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp).width(50.dp)
    ) {
        // The icon adds 50.dp, so the title sits at 65.dp here versus 25.dp without the icon.
        if (backButton) {
            // A null contentDescription makes accessibility services skip the icon.
            Image(
                    painter = painterResource(id = R.drawable.back_icon),
                    contentDescription = null,
                    modifier = Modifier.size(50.dp).clickable {
                        // Leave the activity when there is nothing to navigate back to
                        if (!activity.navController.navigateUp()) activity.finish()
                    },
                    contentScale = ContentScale.Fit
            )

            VerticalSpacer(15f)
        } else {
            // Without the icon, a larger top gap stands in its place.
            VerticalSpacer(25f)
        }
        // The title starts at the left beside a back icon and is centred otherwise; long titles
        // are cut with an ellipsis.
        Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color(0xFF070707),
                fontSize = 30.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                textAlign = if (backButton) TextAlign.Start else TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
        )

        // Fixed gap between the header and whatever follows it.
        VerticalSpacer(25f)
    }
}
