/*
 * Renders the privacy consent page: PrivacyScreen.Content builds a padded column with a title,
 * body text and two buttons, and registers a lifecycle observer while the composable stays in
 * composition. Accepting stores a false flag in the activity's private preferences, then navigates
 * to the "LoadPqxtrss" route with NavigateAction's options. The policy button opens the address
 * from resources in whichever app handles a view intent. PrivacyScreenEmptyCallback is a stateless
 * do-nothing function object that fills the callback slot of a disabled back handler.
 */
package app.mod

import android.content.Context
import com.daltadex.oneblock.mapss.R
import android.content.Intent
import android.net.Uri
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

object PrivacyScreen {

    /**
     * A singleton with an empty invoke, so passing it allocates nothing new on each recomposition.
     */
    object PrivacyScreenEmptyCallback : () -> Unit {
        override fun invoke() {}
    }

    /**
     * This is the privacy page: a heading, a body text and two buttons in a column padded by 25f,
     * with an observer tied to the lifecycle owner.
     */
    @Composable
    fun Content(
        activity: qxtrss_qxtrss_MainActivity
    ) {
        // The handler starts disabled, so the empty callback never runs and this screen does not
        // intercept back presses.
        BackHandler(false, PrivacyScreenEmptyCallback)
        HeaderIcon()

        Column(
            modifier = Modifier.fillMaxSize().padding(25.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(15f)

            // Modifiers are immutable, so each weight(1f) below builds a new chain and the texts
            // keep a plain full-width modifier.
            val fillElement = Modifier.fillMaxWidth()
            // The same call is repeated after the buttons, so the texts and buttons sit between two
            // identical elements.
            Spacer(fillElement.weight(1f))

            // The positional arguments are text, modifier, color and font size, in the order of
            // Text's parameters.
            Text(
                stringResource(R.string.privacy_title),
                fillElement,
                Color(4278650631L),
                25.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Start
            )
            VerticalSpacer(10f)

            Text(
                stringResource(R.string.privacy_text),
                fillElement,
                Color(4280295456L),
                15.nonScaledSp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Start
            )
            VerticalSpacer(15f)

            ActionButton(
                stringResource(R.string.privacy_accept),
                {
                    val context = activity
                    // The activity doubles as the Context; this screen only writes the key and
                    // never reads it back.
                    val editor = context.getSharedPreferences("", Context.MODE_PRIVATE).edit()
                    editor.putBoolean("qxtrssqxtrss_IS_PP_SHOW", false)
                    // commit() writes synchronously, so the flag is already stored as false before
                    // navigation starts.
                    editor.commit()

                    val navController = activity.navController
                    // NavigateAction supplies the options block for this navigation.
                    navController.navigate("LoadPqxtrss", NavigateAction)

                }
            )
            VerticalSpacer(10f)

            ActionButton(
                stringResource(R.string.privacy_policy_button),
                {
                    val context = activity
                    val string: String = context.getString(R.string.privacy_policy_address)
                    // Uri.parse does not validate the string, so a malformed value only shows up when
                    // the intent is resolved.
                    val data = Uri.parse(string)
                    val intent = Intent(Intent.ACTION_VIEW, data)
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // this URI.
                    context.startActivity(intent)
                }, isPrimary = false
            )

            Spacer(fillElement.weight(1f))

        }

        // Read during composition, so the effect below keys on whichever owner is current at that
        // point.
        val lifecycleOwner = LocalLifecycleOwner.current
        // This registers a new observer on the owner's lifecycle, and DisposableHandle
        // receives that same owner and observer.
        DisposableEffect(lifecycleOwner) {
            // A new observer is created each time the effect starts, which happens on first
            // composition and whenever lifecycleOwner changes.
            val observer = ActivityLifecycleObserver(activity, 1)
            lifecycleOwner.lifecycle.addObserver(observer)
            // DisposableEffect requires its block to end with a DisposableEffectResult, and
            // Compose runs that result when the effect leaves composition or its key changes.
            DisposableHandle(1, lifecycleOwner, observer)
        }

    }
}
