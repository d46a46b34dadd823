/*
 * Draws a white 70 dp bottom bar of tabs, each of which navigates through the activity's
 * navController to one route: "MainPqxtrss", "GuidePqxtrss", and "MorePqxtrss", which is shown
 * only while isAdsEnabled() returns true. The selectedScreen index decides the highlight. The
 * values 1, 2 and 3 match the tabs from left to right and tint that tab's icon and label
 * 0xFF638616. Every other tab, and every tab for any other value, uses 0xFF879172. Each tab
 * repeats the same icon, spacer and label layout, so a layout change must be copied to all three.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.oneblock.mapss.R
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import app.text.nonScaledSp
import app.theme.AppFontFamily

@Composable
fun MainMenu(
    activity: qxtrss_qxtrss_MainActivity, selectedScreen: Int
) {

    // Each tab's Column has weight(1f), so the row's width is split evenly among the tabs present:
    // a third each when all three show, and half each when the third is left out.
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFFFFFFFF))
            .height(70.dp)
    ) {

        Column(
            Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable {
                    // With launchSingleTop, a repeated tap does not push a second copy of this
                    // destination when it is already on top of the back stack; the other tabs use
                    // the same option.
                    activity.navController.navigate("MainPqxtrss") {
                        launchSingleTop = true
                    }
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon and its label both use the selectedScreen == 1 test, so they always switch
            // between the highlight and muted colors together.
            Image(
                painter = painterResource(id = R.mipmap.ic_time),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(
                    if (selectedScreen == 1) Color(0xFF638616) else Color(0xFF879172)
                )
            )
            VerticalSpacer(5f)
            // The label spans the tab width minus 10 dp of padding on each side and is held to one
            // line with an ellipsis, so a long translated string is cut short rather than wrapping
            // inside the fixed-height bar.
            Text(
                text = stringResource(id = R.string.menuTime),
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                color = if (selectedScreen == 1) Color(0xFF638616) else Color(0xFF879172),
                fontSize = 13.nonScaledSp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Column(
            Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable {
                    // Opens "GuidePqxtrss" with the same single-top rule as the first tab.
                    activity.navController.navigate("GuidePqxtrss") {
                        launchSingleTop = true
                    }
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Highlighted only when selectedScreen is 2; otherwise the layout matches the first
            // tab.
            Image(
                painter = painterResource(id = R.mipmap.ic_zone),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(
                    if (selectedScreen == 2) Color(0xFF638616) else Color(0xFF879172)
                )
            )
            VerticalSpacer(5f)
            Text(
                text = stringResource(id = R.string.menuZone),
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                color = if (selectedScreen == 2) Color(0xFF638616) else Color(0xFF879172),
                fontSize = 13.nonScaledSp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // When isAdsEnabled() returns false, this Column is not emitted at all, so the row holds
        // two tabs and a selectedScreen of 3 leaves no tab highlighted.
        if (activity.isAdsEnabled()) {

            Column(
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickable {
                        // The tab labelled with menuSettings navigates to "MorePqxtrss", again as
                        // single top.
                        activity.navController.navigate("MorePqxtrss") {
                            launchSingleTop = true
                        }
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_settings),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(
                        if (selectedScreen == 3) Color(0xFF638616) else Color(0xFF879172)
                    )
                )
                VerticalSpacer(5f)
                Text(
                    text = stringResource(id = R.string.menuSettings),
                    modifier = Modifier.fillMaxWidth().padding(10.dp),
                    color = if (selectedScreen == 3) Color(0xFF638616) else Color(0xFF879172),
                    fontSize = 13.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

        }

    }

}
