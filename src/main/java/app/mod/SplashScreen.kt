/*
 * Drives the startup splash. SplashScreen draws a centered logo, title and progress spinner, and
 * clears the activity's currentMyGamesActivity on each resume. loadConfig, an extension on the
 * main activity, sends an asynchronous config request through the shared apiService. Its callback
 * either routes to "UpdatePqxtrss", or parses the body with Gson, caches it in ModDataHolder and
 * preferences, and calls initAppo. HTTP errors and transport failures go to showLoadError, whose
 * retry button calls loadConfig again, so the two loop until a request succeeds.
 */
package app.mod

import android.content.Context
import android.app.AlertDialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.material3.CircularProgressIndicator
import app.theme.AppFontFamily
import app.data.ModDataHolder
import app.text.nonScaledSp
import app.ui2.FooterIcon
import app.ui2.HorizontalSpacer
import com.google.gson.Gson
import com.daltadex.oneblock.mapss.R
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_Aqxtrss
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Data
import io.appmetrica.analytics.AppMetrica
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Splash screen shown while the config loads. It leaves back handling to the default and clears
 * the games activity on every resume.
 */
@Composable
fun SplashScreen(activity: qxtrss_qxtrss_MainActivity) {
    // Passing false leaves this handler disabled, so back presses go to the default handling.
    BackHandler(false, NoOpAction)
    FooterIcon()

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(all = 20.dp)
    ) {

        // The three weighted spacers split the leftover height equally, placing the logo block and
        // the indicator between them.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

        // A null contentDescription marks the logo as decorative for accessibility services. Crop
        // scales it to fill the 120dp square and trims what overflows.
        Image(
            painter = painterResource(id = R.mipmap.logo),
            contentDescription = null,
            modifier = Modifier.size(120.dp),
            contentScale = ContentScale.Crop
        )

        HorizontalSpacer(10f)

        Text(
            text = stringResource(id = R.string.mods_ForgeOfCreation),
            fontFamily = AppFontFamily,
            fontSize = 35.nonScaledSp,
            modifier = Modifier.padding(25.dp),
            fontWeight = FontWeight.Black,
            color = Color(0xFF070707),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

        CircularProgressIndicator(color = Color(0xFF070707))

        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner registers a new observer. LifecycleDisposable
    // removes the observer when the effect leaves or restarts.
    DisposableEffect(lifecycleOwner) {
        // addObserver replays events up to the owner's current state, so an owner that is already
        // resumed delivers ON_RESUME at once and the field is cleared immediately.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                activity.currentMyGamesActivity = null
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleDisposable(lifecycleOwner, observer)
    }
}

/**
 * Reports the failure, then shows a dialog that back presses do not dismiss. Its only button
 * retries loadConfig.
 */
fun qxtrss_qxtrss_MainActivity.showLoadError() {
    try {
        // A reporting failure is swallowed so that the dialog still appears.
        AppMetrica.reportEvent("LoadPage:LoadError")
    } catch (ignored: Exception) {
    }

    // The positive button also dismisses the dialog. Because loadConfig only enqueues a request, a
    // later failure opens a fresh dialog after this one is gone.
    AlertDialog.Builder(this)
        .setTitle(getString(R.string.no_connection))
        .setMessage(getString(R.string.reload_config))
        .setPositiveButton(getString(R.string.reload_config_buttonText)) { _, _ -> loadConfig() }
        .create()
        .apply { setCancelable(false) }
        .show()
}

/**
 * Requests the config with the bundle and language as headers. On success it either navigates to
 * the update route, or stores the data and calls initAppo. An HTTP error or network failure shows
 * the retry dialog.
 */
fun qxtrss_qxtrss_MainActivity.loadConfig() {
    // Falls back to "en" if the locale list cannot be read.
    val lang = try {
        // locales[0] is the user's first preferred locale, and language gives its language code,
        // such as "de".
        resources.configuration.locales[0].language
    } catch (e: Exception) {
        "en"
    }

    // hashMapOf returns a HashMap, so the order in which these headers are sent is not fixed.
    val headers = hashMapOf(
        "Content-Type" to "application/json; charset=UTF-8",
        "X-BUNDLE" to packageName,
        "X-LANGUAGE" to lang
    )

    // The force-unwrap means apiService must be set before loadConfig runs, and the path comes
    // from the api_config string. On Android, Retrofit delivers the enqueue callbacks on the main
    // thread, which lets them navigate and show dialogs.
    qxtrss_qxtrss_Aqxtrss.apiService!!.getConfig(getString(R.string.api_config), headers).enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // Non-2xx statuses arrive here rather than in onFailure, so both paths lead to the
            // same dialog.
            if (!response.isSuccessful) {
                showLoadError()
                return
            }

            // A successful response is expected to carry a body.
            val responseString = response.body()!!.string()

            // Gson fills fields reflectively and ignores Kotlin nullability, so JSON without the
            // update block leaves that field null and reading it throws inside the try below.
            val data: qxtrss_qxtrss_Data = Gson().fromJson(responseString, qxtrss_qxtrss_Data::class.java)

            // If reading the update fields throws, the check is skipped and loading continues.
            try {
                // An update is forced only when it is enabled and the version code is above 1.
                if (data.qxtrssqxtrssForceUpdate.enable &&
                    data.qxtrssqxtrssForceUpdate.versionCode > 1) {
                    // For example, enable true with versionCode 2 navigates and returns here, so
                    // ModDataHolder is not set and initAppo is not called. With versionCode 1,
                    // loading falls through.
                    navController.navigate("UpdatePqxtrss", UpdateNavigateAction)
                    return
                }
            } catch (ignored: Exception) {
            }

            // Kept in memory and saved as JSON under "qxtrssqxtrss_DATA", so the mods screens can
            // restore it when the holder is empty.
            ModDataHolder.data = data
            // commit() blocks until the write is done. The JSON is re-serialized from the parsed
            // object, so server fields the data class lacks are not stored.
            getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("qxtrssqxtrss_DATA", Gson().toJson(ModDataHolder.data)).commit()

            // Reached only when no forced update was triggered.
            initAppo()
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            // Covers transport problems such as no connection or a timeout; the Throwable is not
            // inspected.
            showLoadError()
        }
    })
}
