/*
 * Checks the wrappers that forward one event to a listener. CallbackAdapter built with 0 passes
 * its EventTime and LoadData to onTracksChanged. InterstitialAdLoadCallback built with one int
 * passes that int to onPositionDiscontinuity. The other forms throw ClassCastException on a plain
 * PlayerListener. The second test feeds InterstitialAdLoadCallback.onAdLoaded three responses, and
 * then one more with j null, checking SAInterstitialAd.i and the calls on j after each.
 */
package media.player.listener

import androidx.media3.common.Timeline
import com.yandex.mobile.ads.impl.tc
import com.yandex.mobile.ads.impl.w12
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import source.LoadData
import tv.superawesome.lib.samodelspace.saad.SAAd
import tv.superawesome.lib.samodelspace.saad.SAResponse
import tv.superawesome.sdk.publisher.SAInterstitialAd
import tv.superawesome.sdk.publisher.g_2
import tv.superawesome.sdk.publisher.h_2

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallbackAdapterTest {

    @After
    fun clear() {
        // Both are static, so they are reset after each test; otherwise an ad left by one test
        // would break another's null checks.
        SAInterstitialAd.i.clear()
        SAInterstitialAd.j = null
    }

    @Test
    fun eachCallbackForwardsItsEventAsItsKindSays() {
        val eventTime = PlayerListener.EventTime(5L, Timeline.EMPTY, 0, null, 0L, Timeline.EMPTY, 0, null, 0L, 0L)
        val loadData = LoadData()
        val heard = mutableListOf<Any>()
        val listener = object : PlayerListener {
            override fun onTracksChanged(eventTime: PlayerListener.EventTime, loadData: LoadData) {
                heard += eventTime
                heard += loadData
            }
            override fun onPositionDiscontinuity(i: Int) {
                heard += "discontinuity $i"
            }
        }
        // Built with 0, the wrapper passes both objects, by identity, to onTracksChanged.
        CallbackAdapter(0, eventTime, loadData).invoke(listener)
        assertSame(eventTime, heard[0])
        assertSame(loadData, heard[1])
        // Built with a single int, the wrapper calls onPositionDiscontinuity with 7 unchanged,
        // appended after the two earlier entries.
        InterstitialAdLoadCallback(7).invoke(listener)
        assertEquals(listOf<Any>(eventTime, loadData, "discontinuity 7"), heard)

        // The other kinds go to the ad SDK's player listener, never to a PlayerListener.
        for (adEvent in listOf(CallbackAdapter(1, tc.a_2(), w12()), EventRunnable(tc.a_2(), 1, 2L))) {
            try {
                adEvent.invoke(listener)
                // fail() throws an AssertionError, which the catch below does not swallow, so a
                // call that returns normally fails the test.
                fail()
            } catch (expected: ClassCastException) {
            }
        }
        // Still three entries: the throwing calls reached no PlayerListener method.
        assertEquals(3, heard.size)
    }

    @Test
    fun interstitialLoadCachesTheFirstAdAndTellsTheListener() {
        val told = mutableListOf<String>()
        // Logs each call as id and event, for example "4 adLoaded", and at adLoaded asserts that
        // SAInterstitialAd.i already holds an SAAd for that id.
        SAInterstitialAd.j = object : h_2 {
            override fun f(id: Int, event: g_2?) {
                told += "$id $event"
                // The map is updated before the listener hears of it.
                if (event == g_2.adLoaded) assertEquals(true, SAInterstitialAd.i[id] is SAAd)
            }
        }
        val ad = SAAd().apply { w = "old" }
        val loaded = SAResponse().apply { c = 200; e.add(ad) }
        InterstitialAdLoadCallback(4).onAdLoaded(loaded)
        assertSame(ad, SAInterstitialAd.i[4])
        assertNull(ad.w)

        // An empty response drops the cached ad, and a failed one does too.
        InterstitialAdLoadCallback(4).onAdLoaded(SAResponse().apply { c = 200 })
        assertNull(SAInterstitialAd.i[4])
        SAInterstitialAd.i[6] = ad
        // With c 500, the load counts as failed even though e holds an ad, so the ad put under 6
        // by hand is dropped.
        InterstitialAdLoadCallback(6).onAdLoaded(SAResponse().apply { c = 500; e.add(SAAd()) })
        assertNull(SAInterstitialAd.i[6])
        assertEquals(listOf("4 adLoaded", "4 adEmpty", "6 adFailedToLoad"), told)

        // With no listener set the load still updates the cache.
        SAInterstitialAd.j = null
        // With j null the load must not throw, and the same ad is still stored, now under 8.
        InterstitialAdLoadCallback(8).onAdLoaded(loaded)
        assertSame(ad, SAInterstitialAd.i[8])
    }
}
