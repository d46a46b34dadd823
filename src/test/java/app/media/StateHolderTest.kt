/*
 * Checks three StateHolder constructors. One suspends until a settings flow emits a Size, one
 * computes its value lazily once, and one binds tags through a TagRegistry.
 */
package app.media

import app.binding.Binding
import app.config.Settings
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import app.tags.Tag
import view.size.Dimension
import view.size.Size

class StateHolderTest {

    @Test
    fun eachAccessorReadsTheStateItsWay() {
        // resolve waits until the settings give a size.
        val source = MutableStateFlow<Any?>(null)
        runBlocking {
            // UNDISPATCHED runs resolve right away up to its first suspension, so after yield it
            // must still be waiting while the flow holds null.
            val size = async(start = CoroutineStart.UNDISPATCHED) { StateHolder(Settings(source)).resolve() }
            yield()
            assertFalse(size.isCompleted)
            val known = Size(Dimension.Pixels(40), Dimension.Pixels(30))
            source.value = known
            assertSame(known, size.await())
        }

        var made = 0
        val lazyHolder = StateHolder { ++made }
        assertEquals(0, made)
        // The factory runs on the first get and its result is reused, so made stays 1.
        assertEquals(1, lazyHolder.get())
        assertEquals(1, lazyHolder.get())

        val registry = TagRegistry(0)
        val tag = Tag("card")
        StateHolder(registry).bindTag(Binding(Binding.Target(tag)), "card")
        registry.registry[tag] = TagHolder(tag)
        // Binding succeeds while the tag is absent and fails once a holder is registered for it.
        assertTrue(runCatching { StateHolder(registry).bindTag(Binding(Binding.Target(tag)), "card") }.exceptionOrNull() is NullPointerException)
    }
}
