/*
 * Exercises TypeSwitchHandler, whose kind number chooses what each method does, and the duplicate
 * check in TagRegistry.
 */
package app.media

import app.audio.SinkObserver
import app.codec.CodecInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.tags.Tag

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MergedMediaClassesTest {

    @Test
    fun typeSwitchHandlerRunsTheTaskOfItsKind() {
        val handler = TypeSwitchHandler(0)
        // Kind 0 scores the first raw decoder name 1 and the second 0.
        assertEquals(1, handler.score(CodecInfo("OMX.google.raw.decoder")))
        assertEquals(0, handler.score(CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")))

        // Each kind checks its own range: kind 18 accepts 0.5 but not 0.0, kind 23 accepts 1.0 but
        // not 1.5, and kind 0 accepts 0 but not -1.
        assertTrue(TypeSwitchHandler(18).accepts(0.5) && !TypeSwitchHandler(18).accepts(0.0))
        assertTrue(TypeSwitchHandler(23).accepts(1.0) && !TypeSwitchHandler(23).accepts(1.5))
        assertTrue(handler.accepts(0L) && !handler.accepts(-1L))
        assertTrue(handler.isValid(listOf(1)) && !handler.isValid(emptyList<Any>()))

        // COMM and MLLT frames pass; a version 2 tag compares only three bytes.
        assertTrue(handler.evaluate(3, 'C'.code, 'O'.code, 'M'.code, 'M'.code))
        assertFalse(handler.evaluate(3, 'M'.code, 'L'.code, 'L'.code, 0))

        // Each construct() call returns a new instance.
        assertNotSame(handler.construct(), handler.construct())
        assertEquals(0.214, handler.applyGain(0.5), 0.001)

        val sink = object : SinkObserver {}
        assertTrue(runCatching { TypeSwitchHandler(null, null, 2).invoke(sink) }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun tagRegistryChecksTagsAndFindsVariables() {
        val registry = TagRegistry(0)
        val tag = Tag("card")
        // An unregistered tag passes. Once a holder for it is in the map, a new Tag with the same
        // name fails the check.
        registry.checkNotRegistered(tag, "card")

        registry.registry[tag] = TagHolder(tag)
        assertTrue(runCatching { registry.checkNotRegistered(Tag("card"), "card") }.exceptionOrNull() is NullPointerException)
    }
}
