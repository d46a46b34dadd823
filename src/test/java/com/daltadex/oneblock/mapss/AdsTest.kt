/*
 * Starts the app with an ads config or a plain one and checks mediation through the UI. With ads,
 * the manager is built and initialised, banners load on each tab, and a map tap uses up the ready
 * interstitial. The waterfalls list the configured networks in order, and a banner whose unit
 * fails gives way to the next network. The app open ad shows when it loads, and a failed load lets
 * the activity go on. Without ads there is neither manager nor banner. Banners are found by
 * walking views, as they sit outside Compose semantics.
 */
package com.daltadex.oneblock.mapss

import android.os.Looper
import app.mod.loadAppOpenAd
import com.velvovik.adapters.admob.AppOpenAdapter
import launch.PendingLoad
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.cleversolutions.ads.android.CASBannerView
import com.velvovik.internal.impl.MediationManager
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.internal.mediation.NetworkUnitInfo
import com.velvovik.mediation.MediationAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.AdapterRegistry
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest : GridTest() {

    /**
     * Collects every CASBannerView under the decor view depth first; onActivity runs the walk on
     * the main thread.
     */
    private fun banners(): List<CASBannerView> {
        val found = mutableListOf<CASBannerView>()
        fun walk(view: View) {
            if (view is CASBannerView) found += view
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        scenario.onActivity { walk(it.window.decorView) }
        return found
    }

    @Test
    fun withAdsTheManagerIsBuiltTheBannerLoadsAndAMapTapShowsAnInterstitial() {
        start("config-ads.json")
        // The manager is read from a static on the activity class; its id is expected to be the
        // package name.
        val manager = qxtrss_qxtrss_MainActivity.manager as MediationManager
        assertEquals(app.packageName, manager.managerId)
        assertTrue(manager.isInitialized)
        assertTrue(rule.screen().contains("More"))
        // A banner counts as loaded once the single banner view has an agent; the same wait after
        // switching tabs shows one loads on the guide tab too.
        rule.waitUntil(10_000) { banners().singleOrNull()?.agent != null }
        rule.onNodeWithText("Guide").performClick()
        rule.waitFor("Play")
        rule.waitUntil(10_000) { banners().singleOrNull()?.agent != null }
        rule.onNodeWithText("Maps").performClick()
        rule.waitFor("Sky Island")

        rule.waitUntil(10_000) { manager.interstitialManager.waterfall.findReadyAgent() != null }
        // The agent that is ready before the tap is kept, so the test can show it was used: after
        // the page opens, the ready agent must be a different one.
        val ready = manager.interstitialManager.waterfall.findReadyAgent()
        rule.onNodeWithText("Sky Island").performClick()
        rule.waitFor("How to open")
        assertNotSame(ready, manager.interstitialManager.waterfall.findReadyAgent())
    }

    @Test
    fun anInitialisedNetworkStaysSoAndTheNextInterstitialLoadsAfterOneWasShown() {
        start("config-ads.json")
        val manager = qxtrss_qxtrss_MainActivity.manager as MediationManager
        val adMob = AdapterRegistry.find("AdMob")!!
        // Idling the main looper for a minute of virtual time lets delayed initialisation and
        // reload callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(adMob.isInitialized)
        val shown = manager.interstitialManager.waterfall.findReadyAgent() as MediationAgent
        rule.onNodeWithText("Sky Island").performClick()
        rule.waitFor("How to open")
        // The user closes the ad.
        shown.onAdClosed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        rule.waitUntil(10_000) { manager.interstitialManager.waterfall.findReadyAgent()?.getNetworkInfo()?.network == "AdMob" }
    }

    @Test
    fun theWaterfallsHoldEveryNetworkAndABannerThatFailsToLoadGivesWayToTheNextNetwork() {
        start("config-ads.json")
        val manager = qxtrss_qxtrss_MainActivity.manager as MediationManager
        rule.waitUntil(10_000) { banners().singleOrNull()?.agent != null }
        fun agents(request: MediationRequest) = request.waterfall.units.filterIsInstance<MediationAgent>().map { it.getNetworkInfo()!!.network }
        // The banner waterfall holds four networks and the interstitial one holds three, each in
        // the order the settings give.
        assertEquals(listOf("AdMob", "Unity", "Vungle", "SuperAwesome"), agents(manager.bannerManagers.values.single()))
        assertEquals(listOf("AdMob", "Unity", "SuperAwesome"), agents(manager.interstitialManager))

        // Settings whose AdMob unit has no id: AdMob's banner fails to load.
        val settings = manager.settings
        // Only the first network's unit is replaced, by one with an empty id; drop(1) keeps the
        // rest, and after applySettings the banner must come from the second network.
        settings.networks = listOf(NetworkUnitInfo("AdMob", "", 0xFF)) + settings.networks.drop(1)
        manager.applySettings(settings, null)
        rule.waitUntil(10_000) { banners().single().agent?.getNetworkInfo()?.network == "Unity" }
    }

    @Test
    fun theAppOpenAdShowsWhenItLoadsAndAFailedLoadGoesOnOnceUnlessTheActivityMovedOn() {
        start("config-ads.json")
        scenario.onActivity { activity ->
            assertTrue(activity.hasNavigated)
            var proceeded = 0
            // proceeded counts how often the activity is let go on; a load that succeeds shows the
            // ad.
            val adapter = activity.loadAppOpenAd { proceeded++ }!!
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(adapter.appOpenAd!!.shown)
            // A unit with no id fails to load.
            fun failedLoad() {
                AppOpenAdapter("", "x").loadAd(activity, PendingLoad(activity, { proceeded++ }) {})
                shadowOf(Looper.getMainLooper()).idle()
            }
            failedLoad()
            // While hasNavigated is true, a failed load does not call the callback.
            assertEquals(0, proceeded)
            activity.hasNavigated = false
            failedLoad()
            failedLoad()
            // With hasNavigated false, two failed loads call it only once, and the activity then
            // reports ready.
            assertEquals(1, proceeded)
            assertTrue(activity.isReady)
        }
    }

    @Test
    fun withoutAdsNoManagerNoBannerAndAMapTapStillOpensItsPage() {
        start("config.json")
        assertNull(qxtrss_qxtrss_MainActivity.manager)
        assertTrue(banners().isEmpty())
        rule.onNodeWithText("Sky Island").performClick()
        rule.waitFor("How to open")
        // The map page opens with its Download button even though no ad was shown.
        assertNotNull(rule.screen().firstOrNull { it == "Download" })
    }
}
