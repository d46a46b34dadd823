/*
 * Tests each ad network adapter's load, show, callback and failure paths under Robolectric. Every
 * agent is loaded by requestAd followed by idling the main looper, because load results arrive as
 * posted tasks. recorded() attaches a show callback that appends one word per event to events, and
 * tests compare that list in order. Failures are checked through the status code each agent ends
 * with. GlobalServices is given a context service holding the test activity before any adapter
 * runs.
 */
package com.velvovik.adapters

import ads.AdCallback
import ads.AdSize
import android.app.Activity
import android.app.Application
import android.os.Looper
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.unity3d.ads.UnityAds
import com.velvovik.adapters.admob.*
import com.velvovik.adapters.awesome.SuperAwesomeBannerAd
import com.velvovik.adapters.awesome.SuperAwesomeFullscreenAd
import com.velvovik.adapters.unity.UnityBannerAdapter
import com.velvovik.adapters.unity.UnityInterstitialAdapter
import com.velvovik.adapters.vungle.VungleBannerAdapter
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.GlobalServices
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationException
import com.vungle.ads.v0_2
import com.vungle.ads.w0_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remote.ResponseListener
import tv.superawesome.sdk.publisher.SAInterstitialAd
import tv.superawesome.sdk.publisher.g_2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkAdaptersTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity and an empty events
     * list.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = ArrayList<String>()

    init {
        // This runs in the constructor, before the test method, so adapters that look up the
        // activity through GlobalServices find this one.
        GlobalServices.setContextService(ContextService(activity.application, activity))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The helper returns the agent itself so it can be chained after a constructor. An impression
     * is logged as paid.
     */
    private fun <T : MediationAgent> T.recorded() = apply {
        setShowCallback(object : AdCallback {
            override fun onShown(ad: Any?) { events.add("shown") }
            override fun onShowFailed(message: String) { events.add("failed $message") }
            override fun onClicked() { events.add("clicked") }
            override fun onComplete() { events.add("completed") }
            override fun onClosed() { events.add("closed") }
            override fun onImpression(ad: Any?) { events.add("paid") }
        })
    }

    /**
     * Reports whether the agent holds a loaded ad once its posted load work has run. status does
     * the same but reads the status code instead.
     */
    private fun loaded(agent: MediationAgent) = agent.apply { requestAd(); idle() }.isAdCached()

    private fun status(agent: MediationAgent) = agent.apply { requestAd(); idle() }.getStatusCode()

    @Test
    fun adMobLoadsShowsAndMapsErrors() {
        val interstitial = InterstitialAdapter("group/interstitial").recorded()
        assertTrue(loaded(interstitial))
        interstitial.showAd(activity)
        val listener = FullScreenEventListener(interstitial)
        listener.onAdClicked()
        listener.onPaidEvent(AdValue(AdValue.PrecisionType.PRECISE, "USD", 1500))
        // AdValue carries micros: 1500 micros is 0.0015 per impression, so a thousand impressions
        // make a CPM of 1.5.
        assertEquals(1.5, interstitial.getCpm(), 1e-9)
        listener.onAdDismissedFullScreenContent()
        val rewarded = RewardedAdapter("rewarded").recorded()
        assertTrue(loaded(rewarded))
        rewarded.showAd(activity)
        assertEquals(listOf("shown", "clicked", "paid", "paid", "closed", "shown", "completed"), events)

        val banner = BannerAdapter("banner").apply { setSize(AdSize.MEDIUM) }
        assertTrue(loaded(banner))
        assertTrue(banner.getView() is AdManagerAdView)

        // Network 2, no fill 3 (also mediation's 9), request and configuration errors 6, else 0.
        val codes = listOf(2, 3, 9, 1, 8, 0).map { code ->
            InterstitialAdapter("x").also { AdMobUtils.handleLoadError(it, LoadAdError(code, "m", "d")); idle() }.getStatusCode()
        }
        // Each code becomes 30 plus its group digit from the comment above: 2 gives 32, 3 and 9
        // give 33, 1 and 8 give 36, and 0 gives 30.
        assertEquals(listOf(32, 33, 33, 36, 36, 30), codes)

        // a server's error answer is a failure alone, with no result
        val response = ResponseListener()
        AdMobListenerWrapper(interstitial, response).onResponse(500, "{}", false)
        assertTrue(response.error != null && response.result == null)
    }

    @Test
    fun unityAndVungleLoadShowAndFail() {
        val interstitial = UnityInterstitialAdapter("video").recorded()
        assertTrue(loaded(interstitial))
        interstitial.showAd(activity)
        interstitial.onUnityAdsShowClick("video")
        interstitial.onUnityAdsShowComplete("video", UnityAds.UnityAdsShowCompletionState.COMPLETED)
        // Completing the show reports both completed and closed, in that order.
        assertEquals(listOf("shown", "clicked", "completed", "closed"), events)

        assertTrue(loaded(UnityBannerAdapter("banner")))
        // An empty placement gets no fill, which leaves code 33 and no view to attach.
        val noFill = UnityBannerAdapter("").also { status(it) }
        assertEquals(33, noFill.getStatusCode())
        assertNull(noFill.getView())

        events.clear()
        val vungle = VungleBannerAdapter("placement", "markup").recorded()
        assertTrue(loaded(vungle))
        // The creative identifier is the markup string given to the constructor.
        assertEquals("markup", vungle.creativeIdentifier)
        val view = vungle.getView() as v0_2
        vungle.onAdImpression(view)
        vungle.onAdClicked(view)
        // events was cleared before this adapter, so only its impression and click appear.
        assertEquals(listOf("paid", "clicked"), events)
        vungle.onAdFailedToLoad(view, w0_2(w0_2.NO_SERVE, "no ads"))
        idle()
        // The failure is applied on the main looper, so the code is read after idling. An empty
        // placement with null markup ends at 30 instead.
        assertEquals(33, vungle.getStatusCode())
        assertEquals(30, status(VungleBannerAdapter("", null)))
    }

    @Test
    fun superAwesomeLoadsShowsAndFails() {
        val banner = SuperAwesomeBannerAd(5).recorded()
        assertTrue(loaded(banner))
        banner.f(5, g_2.adClicked)
        assertEquals(33, SuperAwesomeBannerAd(-1).apply { requestAd(); idle(); f(-1, g_2.adEmpty); idle() }.getStatusCode())

        val interstitial = SuperAwesomeFullscreenAd(7, false, false)
        assertTrue(loaded(interstitial))
        // The creative identifier is the placement id written as text.
        assertEquals("7", interstitial.creativeIdentifier)
        interstitial.showAd(activity)
        // Showing starts the SDK's own interstitial activity, which is read back from the shadow
        // activity.
        assertEquals(SAInterstitialAd::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // two placements requested together each hear of their own load
        val first = SuperAwesomeFullscreenAd(11, false, false)
        val second = SuperAwesomeFullscreenAd(12, false, false)
        // Both requests are made before the looper runs, so each load result must reach its own
        // agent and not only the latest one.
        first.requestAd()
        second.requestAd()
        idle()
        assertTrue(first.isAdCached() && second.isAdCached())

        val video = SuperAwesomeFullscreenAd(8, true, true).recorded()
        assertTrue(loaded(video))
        video.showAd(activity)
        video.f(8, g_2.adEnded)
        video.f(8, g_2.adClosed)
        // The leading clicked is the banner's from earlier. The video then adds shown, completed
        // and closed.
        assertEquals(listOf("clicked", "shown", "completed", "closed"), events)
        // A placement id of 0 is refused at construction.
        assertThrows(MediationException::class.java) { SuperAwesomeFullscreenAd(0, false, false) }
    }
}
