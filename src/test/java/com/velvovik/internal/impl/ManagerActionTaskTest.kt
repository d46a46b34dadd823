package com.velvovik.internal.impl

import ads.AdCallback
import ads.AdSize
import ads.AdType
import android.app.Activity
import android.app.Application
import android.os.Looper
import com.velvovik.internal.SettingsRequest
import com.velvovik.internal.services.GlobalServices
import com.velvovik.mediation.MediationAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import results.InitResult
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManagerActionTaskTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun reset() {
        GlobalServices.managers.clear()
        GlobalServices.returnToApp = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun build(id: String) = ManagerBuilderImpl().withManagerId(id).build(activity).also { idle() } as MediationManager

    @Test
    fun initialisesFromTheCacheOrTheRawSettings() {
        // The app's id finds res/raw/cas_settings<hash>.json: one AdMob unit.
        val fromRaw = build(activity.packageName)
        assertTrue(fromRaw.isInitialized)
        assertEquals("AdMob", fromRaw.settings.networks.single().network)

        // Fresh cached settings come first and are applied without a request.
        val suffix = SettingsRequest.hash("cached")
        File(activity.cacheDir, "CAStata$suffix").writeText("""{"networks":[{"net":"Unity","id":"u1"}]}""")
        activity.getSharedPreferences("com.cleversolutions.ads.file", 0).edit()
            .putString("adsremotelasttime$suffix", System.currentTimeMillis().toString()).commit()
        val cached = build("cached")
        assertTrue(cached.settings.isValid)
        assertEquals("Unity", cached.settings.networks.single().network)
    }

    @Test
    fun showsTheInterstitialItLoaded() {
        val manager = build(activity.packageName)
        idle()
        val events = ArrayList<String>()
        manager.showInterstitial(activity, object : AdCallback {
            override fun onShown(ad: Any?) { events.add("shown ${(ad as MediationAgent).placementId}") }
        })
        assertEquals(listOf("shown ca-app-pub-3940256099942544/1033173712"), events)
    }

    @Test
    fun enablesTypesAttachesBannersAndTellsListeners() {
        val manager = build("demo")
        ManagerActionTask(manager, 7, AdType.Interstitial, false).run()
        assertEquals(5, manager.enabledAdTypes)
        ManagerActionTask(manager, 7, AdType.Interstitial, true).run()
        assertEquals(7, activity.getSharedPreferences("com.cleversolutions.ads.file", 0).getInt("using_ad_formats", 0))

        val first = CASBannerInternal(activity)
        val second = CASBannerInternal(activity)
        ManagerActionTask(manager, 11, first, null).run()
        ManagerActionTask(manager, 11, second, null).run()
        assertSame(manager.bannerManagers[AdSize.BANNER], second.mediation)
        assertEquals(1, manager.bannerManagers.size)

        // Listeners stay subscribed after a connection failure only.
        val told = ArrayList<InitResult>()
        manager.initListeners.add { told.add(it) }
        manager.applySettings(null, "Connection failed")
        idle()
        manager.applySettings(null, null)
        idle()
        assertEquals(listOf("Connection failed", null), told.map { it.error })
        assertNull(manager.initListeners.head)

        ManagerActionTask(manager, 16, object : AdCallback {}, null).run()
        ManagerActionTask(manager, 18, null, null).run()
        assertTrue(GlobalServices.returnToApp!!.skipNext)
        ManagerActionTask(manager, 17, null, null).run()
        assertNull(GlobalServices.returnToApp)
    }
}
