/*
 * Checks LazyTypefaceHolder in three constructor shapes. The first computes a value lazily and
 * builds it only once. The second looks up a typeface by family and weight, using a fallback
 * provider and then the platform default. The third holds a binding state and notifies listeners
 * only when the state changes. It also checks isMainThread, both on the Robolectric main thread
 * and on a fresh thread.
 */
package app.ui

import android.app.Application
import android.graphics.Typeface
import app.binding.BindingState
import app.content.FontWeight
import app.content.LayoutData
import app.fonts.TypefaceProvider
import app.tags.Tag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.ConcurrentModificationException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LazyTypefaceHolderTest {
    @Test
    fun resolvesOnceAndThrowsOnNull() {
        var calls = 0
        // The lambda counts its runs; the asserts expect no run before the first resolve and
        // exactly one after two resolves, so the value is cached.
        val holder = LazyTypefaceHolder { calls++; "value" }
        assertEquals(0, calls)
        assertEquals("value", holder.resolve())
        assertEquals("value", holder.resolve())
        assertEquals(1, calls)
        // A factory that yields null makes resolve throw ConcurrentModificationException instead
        // of returning null.
        assertThrows(ConcurrentModificationException::class.java) { LazyTypefaceHolder { null }.resolve() }
    }

    @Test
    fun picksTypefaceByFamilyAndWeight() {
        val weights = mutableListOf<Int>()
        val serif = TypefaceProvider { weights += it; Typeface.SERIF }
        val fallback = TypefaceProvider { weights += it; null }
        val holder = LazyTypefaceHolder(hashMapOf("serif" to serif), fallback)
        assertSame(Typeface.SERIF, holder.resolveTypeface("serif", FontWeight.BOLD, null))
        // "mono" has no map entry and a null family matches none, so both go to the fallback
        // provider, whose null leaves Typeface.DEFAULT.
        assertSame(Typeface.DEFAULT, holder.resolveTypeface("mono", FontWeight.LIGHT, null))
        assertSame(Typeface.DEFAULT, holder.resolveTypeface(null, FontWeight.MEDIUM, 650L))
        // Weights reach providers as numbers: BOLD as 700, LIGHT as 300, and an explicit 650 takes
        // the place of MEDIUM.
        assertEquals(listOf(700, 300, 650), weights)
    }

    @Test
    fun updatesBindingStateAndNotifies() {
        val holder = LazyTypefaceHolder(0, true)
        val seen = mutableListOf<BindingState>()
        @Suppress("UNCHECKED_CAST")
        (holder.listener as ArrayList<Any?>).add { state: BindingState -> seen += state }
        val data = LayoutData()
        holder.updateState(data, Tag("a"))
        // Repeating the same data object and tag is expected to notify nobody, so four calls give
        // three notices; a new LayoutData instance does notify.
        holder.updateState(data, Tag("a"))
        holder.updateState(LayoutData(), Tag("a"))
        holder.updateState(null, Tag.EMPTY)
        assertEquals(3, seen.size)
        assertSame(data, seen[0].data)
        assertEquals(Tag("a"), seen[1].tag)
        // The last notified state is the one the holder keeps in factory.
        assertSame(seen[2], holder.factory)
    }

    @Test
    fun isMainThreadAnswersForTheCallingThread() {
        assertTrue(isMainThread())
        var other = true
        // join makes the thread's write to other visible before the assert reads it.
        Thread { other = isMainThread() }.apply { start(); join() }
        assertFalse(other)
    }
}
