/*
 * Runs an interstitial auction in FullscreenMediationManager on settings parsed from JSON. It
 * covers a floored waterfall of AdMob units, a bidding network, manual loading mode and retry
 * back-off. request() builds a manager with id auction and idles so it initialises, then links the
 * manager and its load callbacks. It then requests ads and idles again, so every unit's load has
 * finished before the test reads the result.
 */
package com.velvovik.internal.mediation

import ads.AdLoadCallback
import ads.AdType
import android.app.Activity
import android.app.Application
import android.os.Looper
import com.velvovik.internal.AdsSettings
import com.velvovik.internal.bidding.BiddingRequest
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.impl.MediationManager
import com.velvovik.mediation.*
import com.velvovik.mediation.bidding.BiddingUnit
import config.SettingsProvider
import ads.AdSize
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import registry.AdapterRegistry
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediationRequestTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A network whose bid loads at once at 5.0. */
    class Bidder : MediationAdapter("Bidder") {
        override val requiredVersion = ""
        override val versionAndVerify = ""
        override fun initMain() = onInitialized("")
        override fun initBidding(withAdTypeFlags: Int, info: AdapterInfo, size: AdSize?) = object : BiddingUnit(info) {
            override fun bid(request: BiddingRequest) {
                val agent = object : MediationAgent("bid") {
                    override fun requestAd() = onAdLoaded()
                }
                // The price is set before the agent loads and is handed over by onBidLoaded, so
                // the auction sees 5.0.
                agent.setCpm(5.0)
                agent.requestAd()
                onBidLoaded(agent)
            }
        }
    }

    /**
     * Filled by the load callbacks. Each test instance starts with it empty.
     */
    private val loads = ArrayList<String>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun request(networks: String, floors: String): MediationRequest {
        val manager = ManagerBuilderImpl().withManagerId("auction").build(activity) as MediationManager
        idle()
        // The floors string is pasted inside a JSON array, so "1,2,3" becomes [1,2,3].
        val settings = AdsSettings(JSONObject("""{"networks":[$networks],"floors":[$floors]}"""))
        return FullscreenMediationManager(AdType.Interstitial, settings, settings.floors).also {
            it.manager = manager
            manager.loadCallbacks.add(object : AdLoadCallback {
                override fun onAdLoaded() { loads += "loaded" }
                override fun onAdFailed() { loads += "failed" }
            })
            it.requestAds()
            idle()
        }
    }

    @Test
    fun waterfallGivesTheHighestFloorLoaded() {
        val request = request("""{"net":"AdMob","id":"low"},{"net":"AdMob","id":"high"},{"net":"AdMob","id":""}""", "1,2,3")
        // The first waterfall unit ends with code 36. Of the units that loaded, the one with id
        // high is taken, not low.
        assertEquals(36, request.waterfall.units[0].getStatusCode())
        assertEquals("high", request.takeBestAd()!!.placementId)
    }

    @Test
    fun aHigherBidWinsOverTheWaterfall() {
        // The registry's factory map is how the auction builds the Bidder network from its net
        // name.
        AdapterRegistry.factories["Bidder"] = { Bidder() }
        val request = request("""{"net":"AdMob","id":"high"},{"net":"Bidder","id":"b"}""", "2,0")
        val bidding = request.biddingManager.units.single()
        assertEquals(0, bidding.lastNotice)
        // The bid of 5.0 beats the AdMob unit with floor 2, and taking it leaves the bidding unit
        // with no loaded agent.
        assertEquals("bid", request.takeBestAd()!!.placementId)
        assertNull(bidding.loadedAgent)
    }

    @Test
    fun aRequestInManualLoadingModeIsHeardByTheLoadCallbacks() {
        // The loading mode is a singleton setting, so the finally block puts 0 back for later
        // tests.
        SettingsProvider.instance.setLoadingMode(5)
        try {
            request("""{"net":"AdMob","id":"high"}""", "1")
            // Exactly one load callback fires for the single unit.
            assertEquals(listOf("loaded"), loads)
        } finally {
            SettingsProvider.instance.setLoadingMode(0)
        }
    }

    @Test
    fun failuresBackOffAndRetry() {
        val request = request("""{"net":"AdMob","id":""}""", "1")
        // The empty id's failed load counts one retry and arms the timer. After 6000 ms the timer
        // has fired and the count is 2.
        assertEquals(1, request.retryCount)
        assertTrue(request.requestTimer!!.isActive())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000))
        assertEquals(2, request.retryCount)
    }
}
