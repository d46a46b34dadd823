/*
 * Checks that ActionRunnable kind 4 steps the registry down according to the b and c counters:
 * nothing while c is 1, RESUMED to STARTED once c is 0 with b still 1, then CREATED when both are
 * 0, with d and e set.
 */
package app.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ActionRunnableTest {
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = registry
    }
    /**
     * createUnsafe skips the main-thread checks, so this plain JUnit test can drive the registry;
     * owner reads registry through a getter at call time, so declaring owner first is fine.
     */
    private val registry: LifecycleRegistry = LifecycleRegistry.createUnsafe(owner)

    @Test
    fun delayedPauseSendsPauseThenStopOnlyWhenNoActivityIsLeft() {
        registry.currentState = Lifecycle.State.RESUMED
        val process = androidx.lifecycle.A_2(registry).apply { b = 0; c = 1 }
        // An activity is still resumed: nothing is sent.
        ActionRunnable(process, 4).run()
        assertEquals(Lifecycle.State.RESUMED, registry.currentState)

        process.c = 0
        process.b = 1
        ActionRunnable(process, 4).run()
        assertEquals(Lifecycle.State.STARTED, registry.currentState)

        process.b = 0
        ActionRunnable(process, 4).run()
        assertEquals(Lifecycle.State.CREATED, registry.currentState)
        assertTrue(process.d && process.e)
    }
}
