/*
 * Renders the update page. UpdateScreen.Content lays out a padded column with a title, body text
 * and one button, and that button hands the app's own package name to openStorePage. A disabled
 * back handler leaves back presses to the default, and a lifecycle observer stays registered on
 * the current owner while the composable remains composed.
 */
package app.mod

import com.daltadex.oneblock.mapss.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.text.nonScaledSp
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import app.theme.AppFontFamily
import app.ui2.ActionButton
import app.ui2.HeaderIcon
import app.ui2.VerticalSpacer

object UpdateScreen {

    /**
     * The handler below is disabled, so invoke is never called; the object only fills the required
     * callback slot.
     */
    object UpdateScreenEmptyCallback : () -> Unit {
        override fun invoke() {}
    }

    /**
     * The layout matches PrivacyScreen (padded column, heading, body text), but this page has a
     * single button.
     */
    @Composable
    fun Content(
        activity: qxtrss_qxtrss_MainActivity
    ) {
        BackHandler(false, UpdateScreenEmptyCallback)
        HeaderIcon()

        Column(
            modifier = Modifier.fillMaxSize().padding(25.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(15f)

            // Each weight(1f) call returns a new chain, so the texts keep a plain full-width
            // modifier.
            val fillElement = Modifier.fillMaxWidth()
            // The same call is repeated after the button, so the texts and button sit between two
            // identical elements.
            Spacer(fillElement.weight(1f))

            // The positional arguments are text, modifier, color and font size, in the order of
            // Text's parameters.
            Text(
                stringResource(R.string.update_title),
                fillElement,
                Color(4278650631L),
                25.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Start
            )
            VerticalSpacer(10f)

            Text(
                stringResource(R.string.update_text),
                fillElement,
                Color(4280295456L),
                15.nonScaledSp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Start
            )
            VerticalSpacer(15f)

            ActionButton(
                stringResource(R.string.update_button),
                {
                    val context = activity
                    // This is the installed app's own application id, so the store opens on this
                    // app's listing.
                    val packageName = context.getPackageName()
                    // This passes the app's own package name to openStorePage, the same call
                    // AssetItemContent makes with an asset's bundle.
                    openStorePage(context, packageName)
                }
            )

            Spacer(fillElement.weight(1f))
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        // This registers a new observer on the owner's lifecycle, and LifecycleDisposable
        // receives that same owner and observer.
        DisposableEffect(lifecycleOwner) {
            // The observer is recreated whenever the owner changes, and the disposable built from
            // that same owner and observer is what Compose runs on leave.
            val observer = ActivityLifecycleObserver(activity, 1)
            lifecycleOwner.lifecycle.addObserver(observer)
            LifecycleDisposable(lifecycleOwner, observer)
        }

    }
}
