/*
 * Tests MediationManager building and the actions of ManagerActionTask under Robolectric. It
 * covers cached settings, ad type flags, banner managers, init listeners, return-to-app handling,
 * one manager per id, and the empty manager of a secondary process. Managers and returnToApp live
 * in static GlobalServices fields, so reset clears both before each test. build() idles the main
 * looper because settings are applied in posted tasks.
 */
package com.velvovik.internal.impl

import ads.*
import android.app.*
import android.os.Looper
import android.os.Process
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.android.CAS
import com.velvovik.internal.SettingsRequest
import com.velvovik.internal.services.GlobalServices
import org.junit.Assert.*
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
    fun freshCachedSettingsComeFirstAndAreAppliedWithoutARequest() {
        val suffix = SettingsRequest.hash("cached")
        // The cache file and the time preference share the hashed suffix of the manager id, so
        // build finds them. A time of now makes the cache fresh, so no request is needed.
        File(activity.cacheDir, "CAStata$suffix").writeText("""{"networks":[{"net":"Unity","id":"u1"}]}""")
        activity.getSharedPreferences("com.cleversolutions.ads.file", 0).edit()
            .putString("adsremotelasttime$suffix", System.currentTimeMillis().toString()).commit()
        val cached = build("cached")
        assertTrue(cached.settings.isValid)
        assertEquals("Unity", cached.settings.networks.single().network)
    }

    @Test
    fun enablesTypesAttachesBannersAndTellsListeners() {
        val manager = build("demo")
        ManagerActionTask(manager, 7, AdType.Interstitial, false).run()
        // Banner 1 and Interstitial 2 give 3 in a later test, so Interstitial is flag 2. A result
        // of 5 after disabling it means the manager held 7 before.
        assertEquals(5, manager.enabledAdTypes)
        ManagerActionTask(manager, 7, AdType.Interstitial, true).run()
        // Enabling Interstitial again brings the formats back to 7, and that union is saved to the
        // ads preferences.
        assertEquals(7, activity.getSharedPreferences("com.cleversolutions.ads.file", 0).getInt("using_ad_formats", 0))

        val banners = List(2) { CASBannerInternal(activity).also { ManagerActionTask(manager, 11, it, null).run() } }
        // Both banners share one manager for the BANNER size, so the map holds a single entry.
        assertSame(manager.bannerManagers[AdSize.BANNER], banners[1].mediation)
        assertEquals(1, manager.bannerManagers.size)

        // Listeners stay subscribed after a connection failure only.
        val told = ArrayList<InitResult>()
        manager.initListeners.add { told.add(it) }
        manager.applySettings(null, "Connection failed")
        idle()
        manager.applySettings(null, null)
        idle()
        // The connection failure tells the listener and keeps it subscribed. The later call with
        // no error tells it again and then drops it, leaving the list empty.
        assertEquals(listOf("Connection failed", null), told.map { it.error })
        assertNull(manager.initListeners.head)

        // Action 16 takes a callback. After action 18, returnToApp exists with skipNext set, and
        // action 17 then removes it.
        ManagerActionTask(manager, 16, object : AdCallback {}, null).run()
        ManagerActionTask(manager, 18, null, null).run()
        assertTrue(GlobalServices.returnToApp!!.skipNext)
        ManagerActionTask(manager, 17, null, null).run()
        assertNull(GlobalServices.returnToApp)
    }

    @Test
    fun buildsOneManagerPerIdAndReportsAnEmptyId() {
        val results = ArrayList<InitResult>()
        val invalid = CAS.buildManager().withCompletionListener { results.add(it) }.build(activity)
        assertEquals("Invalid", invalid.managerId)
        // With no id the builder returns a manager named Invalid and tells the listener during
        // build, without idling.
        assertEquals("Not registered ID", results.single().error)
        // createManager without an id throws instead of returning a manager.
        assertThrows(RuntimeException::class.java) { ManagerBuilderImpl().createManager(activity) }

        results.clear()
        val manager = CAS.buildManager().withManagerId("demo")
            .withAdTypes(AdType.Banner, AdType.Interstitial).withConsentFlow(ConsentFlow())
            .withCompletionListener { results.add(it) }.build(activity)
        assertTrue(manager is MediationManager)
        // Banner and Interstitial together make 3 before any settings arrive.
        assertEquals(3, (manager as MediationManager).enabledAdTypes)
        idle()
        // The completion result comes only after the posted init runs, and it carries the same
        // manager.
        assertSame(manager, results.single().manager)

        // A live, initialised manager is handed out again and answers the new listener at once.
        val again = CAS.buildManager().withManagerId("demo").withCompletionListener { results.add(it) }.build(activity)
        assertSame(manager, again)
        // The second listener is answered during build, so two results exist without idling.
        assertEquals(2, results.size)
    }

    @Test
    fun secondProcessGetsAManagerThatLoadsNothing() {
        // The current pid is listed under a process name with a colon suffix, which the builder
        // treats as a secondary process.
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setProcesses(
            listOf(ActivityManager.RunningAppProcessInfo("app:metrica", Process.myPid(), arrayOf())))
        val manager = CAS.buildManager().withManagerId("demo").build(activity)
        assertTrue(manager is EmptyAdManager)
        // The empty manager is never added to the registry.
        assertTrue(GlobalServices.managers.isEmpty())
    }
}
