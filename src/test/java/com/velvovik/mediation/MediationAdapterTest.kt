/*
 * Tests how MediationAdapter initialisation moves through its states. Network is a stub whose
 * initMain runs a start lambda given by the test and whose verifyError can be set. The listener
 * appends every state it is told to told. idle advances the main looper only 10 ms, so waits end
 * only where a test advances the clock by 15000 ms on purpose.
 */
package com.velvovik.mediation

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.os.Looper
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.GlobalServices
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import registry.AdapterRegistry
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediationAdapterTest {
    class Network(net: String, private val start: (Network) -> Unit) : MediationAdapter(net) {
        override val requiredVersion = ""
        override val versionAndVerify = ""
        var verify: String? = null
        override val verifyError get() = verify
        override fun initMain() = start(this)
    }

    private val told = ArrayList<Int>()
    private val listener = MediationInitListener { told.add(it.state) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    @Test
    fun defersInitialisationUntilAnActivityExists() {
        // A context service with no activity makes the start below fail.
        GlobalServices.setContextService(ContextService(RuntimeEnvironment.getApplication(), null))
        var starts = 0
        val network = Network("Deferred") {
            starts++
            if (GlobalServices.contextService.getActivity() == null) throw ActivityNotFoundException()
            it.onInitialized("")
        }
        network.initialize(listener)
        assertEquals(2, network.state)
        // Giving getContextService an activity makes the network retry. After idling, the start
        // has run twice and the listener hears 0 once.
        GlobalServices.getContextService(Robolectric.buildActivity(Activity::class.java).setup().get())
        idle()
        assertEquals(2, starts)
        assertEquals(listOf(0), told)
    }

    @Test
    fun timesOutFailsAndWaitsOnLockedNetworks() {
        val slow = Network("Slow") {}
        slow.initialize(listener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15000))
        // Nothing ever calls onInitialized, so after 15000 ms the network ends in state 40.
        assertEquals(40, slow.state)

        val unverified = Network("Unverified") {}.apply { verify = "Missing permission" }
        unverified.initialize(listener)
        val missing = Network("Missing") { throw NoClassDefFoundError("sdk") }
        missing.initialize(listener)
        // A missing class thrown from the start is reported as SDK Not Found.
        assertEquals("SDK Not Found", missing.errorMessage)

        val locked = Network("Locked") { it.onInitialized("") }
        AdapterRegistry.factories["Locked"] = { locked }
        AdapterRegistry.find("Locked")
        // While the network is locked, initialize holds back the start. Unlocking lets it run and
        // call onInitialized.
        locked.lockInitializeNetwork("Locked")
        locked.initialize(listener)
        locked.unlockInitializeNetwork("Locked")
        idle()
        // The states arrive in order: the slow network's 40, then 52 each for the unverified and
        // missing networks, then 71 and 0 from the locked one.
        assertEquals(listOf(40, 52, 52, 71, 0), told)

        // a network restarted after its lock initialises again, under its timeout
        val restarted = Network("Restarted") {}
        AdapterRegistry.factories["Restarted"] = { restarted }
        AdapterRegistry.find("Restarted")
        restarted.lockInitializeNetwork("Restarted")
        restarted.initialize()
        restarted.unlockInitializeNetwork("Restarted")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15000))
        assertEquals(40, restarted.state)
    }
}
