package com.velvovik.internal.impl

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Looper
import android.os.Process
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.android.CAS
import com.velvovik.internal.services.GlobalServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import results.InitResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManagerBuilderImplTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val results = ArrayList<InitResult>()

    @Before
    fun reset() {
        GlobalServices.managers.clear()
    }

    @Test
    fun buildsOneManagerPerIdAndReportsAnEmptyId() {
        val invalid = CAS.buildManager().withCompletionListener { results.add(it) }.build(activity)
        assertEquals("Invalid", invalid.managerId)
        assertEquals("Not registered ID", results.single().error)
        assertThrows(RuntimeException::class.java) { ManagerBuilderImpl().createManager(activity) }

        results.clear()
        val manager = CAS.buildManager().withManagerId("demo")
            .withAdTypes(AdType.Banner, AdType.Interstitial).withConsentFlow(ConsentFlow())
            .withCompletionListener { results.add(it) }.build(activity)
        assertTrue(manager is MediationManager)
        assertEquals(3, (manager as MediationManager).enabledAdTypes)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(manager, results.single().manager)

        // A live, initialised manager is handed out again and answers the new listener at once.
        val again = CAS.buildManager().withManagerId("demo").withCompletionListener { results.add(it) }.build(activity)
        assertSame(manager, again)
        assertEquals(2, results.size)
    }

    @Test
    fun secondProcessGetsAManagerThatLoadsNothing() {
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setProcesses(
            listOf(ActivityManager.RunningAppProcessInfo("app:metrica", Process.myPid(), arrayOf())))
        val manager = CAS.buildManager().withManagerId("demo").build(activity)
        assertTrue(manager is EmptyAdManager)
        assertEquals("demo", manager.managerId)
        assertTrue(GlobalServices.managers.isEmpty())
    }
}
