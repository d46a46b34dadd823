/*
 * Hides the system bars, then hosts a Compose navigation graph in a ComposeView, either reusing
 * the one already in the content frame or creating and attaching a new one. The start screen
 * depends on a stored privacy flag, and each route hands the activity itself to its screen. The
 * companion fields outlive any single activity instance. initAnalytics activates AppMetrica at
 * most once per process, and isAdsEnabled loads the cached mod data from preferences only when
 * ModDataHolder has none yet.
 */
package com.daltadex.oneblock.mapss

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import androidx.navigation.NavHostController

import com.google.gson.Gson
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Data

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import io.appmetrica.analytics.IReporter

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import androidx.compose.ui.platform.ComposeView

import com.daltadex.oneblock.mapss.LoadScreen
import app.mod.MoreScreen
import app.mod.OpenScreen
import app.mod.HowToScreen
import app.mod.ModScreen
import app.mod.DownloadScreen
import app.mod.ModsScreen
import app.mod.UpdateScreen
import app.mod.PrivacyScreen
import app.mod.GuideScreen

import app.data.ModDataHolder
import ads.AdManager

class qxtrss_qxtrss_MainActivity : androidx.activity.ComponentActivity() {
    companion object {
        /**
         * Companion state is shared by every instance of this activity for the life of the
         * process; this flag is what keeps initAnalytics from running twice.
         */
        var analyticsInitialized = false
        var statsTracker: IReporter? = null
        var manager: AdManager? = null
    }
    var isReady = false
    var hasNavigated = false
    var hasPendingIntent = false
    /**
     * Assigned during the first composition; reading it before setContent has composed throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
    var currentMyGamesActivity: Activity? = null
    /**
     * The flag is set even when activation throws, so a failed activation is not retried by later
     * calls.
     */
    fun initAnalytics() {
        if(analyticsInitialized )
            return;
        try {
            val appmetrikaConfig =
                AppMetricaConfig.newConfigBuilder(application.getString(R.string.appmetrica)).build()
            AppMetrica.activate(application, appmetrikaConfig)
            AppMetrica.enableActivityAutoTracking(application)
        } catch (_: Exception) {
        }
        analyticsInitialized = true
    }

    /**
     * Any exception, including the NullPointerException from the !! when parsing yields null,
     * makes this return false, as does an enable value of null.
     */
    fun isAdsEnabled(): Boolean {
        return try {
            // ModDataHolder.data stays cached after the first successful parse, so later calls
            // skip the preferences read.
            if (ModDataHolder.data == null) {
                val prefs: SharedPreferences = this.getSharedPreferences("", MODE_PRIVATE)
                val jsonString = prefs.getString("qxtrssqxtrss_DATA", "")
                val gson = Gson()
                ModDataHolder.data = gson.fromJson(
                    jsonString,
                    qxtrss_qxtrss_Data::class.java
                )
            }
            ModDataHolder.data!!.qxtrssqxtrssAds.enable == true
        } catch (e: Exception) {
            false
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val decorView = window.decorView
        // Below API 30 the insets controller must be built by hand from an activity window, so the
        // context chain is searched for one.
        val insetsController: WindowInsetsControllerCompat? = if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the controller is bound to the window of the activity hosting the view
            var context: Context? = decorView.context
            var controller: WindowInsetsControllerCompat? = null
            // Example: if the decor view's context is a wrapper around the activity, the first
            // pass takes its baseContext and the second pass finds the activity. If no activity
            // turns up, the controller stays null and the bars are left as they are.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    val activityWindow = context.window
                    if (activityWindow != null) {
                        controller = WindowInsetsControllerCompat(activityWindow, decorView)
                    }
                    break
                }
                context = context.baseContext
            }
            controller
        } else {
            WindowCompat.getInsetsController(window, decorView)
        }
        if (insetsController != null) {
            // With this behavior a swipe shows the hidden bars only for a while, and then they
            // hide again.
            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            insetsController.hide(519)
        }

        val content: @Composable () -> Unit = {
            Surface(modifier = Modifier.fillMaxSize(), color = Color.Black) {
                // rememberNavController returns the same controller on each recomposition, so this
                // reassignment keeps the field on one instance.
                navController = rememberNavController()
                // The preference defaults to true, so on a first launch with nothing stored the
                // privacy screen opens first.
                val specificStartDest =
                    if (getSharedPreferences("", MODE_PRIVATE).getBoolean("qxtrssqxtrss_IS_PP_SHOW", true)) {
                        "PpPqxtrss"
                    } else {
                        "LoadPqxtrss"
                    }
                // Each route string here is the name that navigate must use to reach its screen. A
                // name with no matching route fails at navigation time.
                NavHost(navController = navController, startDestination = specificStartDest) {
                    composable(route = "PpPqxtrss") {
                        PrivacyScreen.Content(this@qxtrss_qxtrss_MainActivity,)
                    }
                    composable("LoadPqxtrss") {
                        LoadScreen(this@qxtrss_qxtrss_MainActivity)
                    }
                    composable("MainPqxtrss") {
                        ModsScreen(this@qxtrss_qxtrss_MainActivity)
                    }


                    composable("GuidePqxtrss") {
                        GuideScreen(this@qxtrss_qxtrss_MainActivity)
                    }
                    composable("ModPqxtrss") {
                        ModScreen(this@qxtrss_qxtrss_MainActivity)
                    }
                    composable("ModDownloadPqxtrss") {
                        DownloadScreen(this@qxtrss_qxtrss_MainActivity)
                    }
                    composable("ModOpenPqxtrss") {
                        OpenScreen(this@qxtrss_qxtrss_MainActivity)

                    }
                    composable("ModGuidePqxtrss") {
                        HowToScreen(this@qxtrss_qxtrss_MainActivity)

                    }
                    composable("UpdatePqxtrss") {
                        UpdateScreen.Content(this@qxtrss_qxtrss_MainActivity)

                    }
                    composable("MorePqxtrss") {
                        MoreScreen.Content(this@qxtrss_qxtrss_MainActivity)
                    }
                }
            }
        }

        // Reuse the compose view already attached to the content frame, if any
        val existingView =
            window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
        // This early return also skips the owner setup below, which only the newly created view
        // needs.
        if (existingView != null) {
            // A null parent context makes the view create its own composition context for the
            // window instead of joining a parent composition.
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
            return
        }
        val composeView = ComposeView(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        val ownerView = window.decorView
        // A ComposeView needs these three owners on its view tree when it is attached. Each one is
        // set only if none is found, so owners that are already installed are kept.
        if (ownerView.findViewTreeLifecycleOwner() == null) {
            ownerView.setViewTreeLifecycleOwner(this)
        }
        if (ownerView.findViewTreeViewModelStoreOwner() == null) {
            ownerView.setViewTreeViewModelStoreOwner(this)
        }
        if (ownerView.findViewTreeSavedStateRegistryOwner() == null) {
            ownerView.setViewTreeSavedStateRegistryOwner(this)
        }
        // The view itself wraps its content, and the Surface inside fills whatever size the view
        // is measured to.
        setContentView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
