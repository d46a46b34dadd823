/*
 * Tests the ContentUtils helpers: saving used formats and banner sizes as unions in the ads
 * preferences, reading settings from the cache or a raw resource, mapping error codes, and looking
 * up classes by name.
 */
package com.velvovik.internal.content

import ads.AdSize
import android.app.Application
import com.velvovik.internal.content.ContentUtils.Companion.getSizeFlags
import com.velvovik.internal.content.ContentUtils.Companion.prefs
import com.velvovik.internal.content.ContentUtils.Companion.saveUsedBannerSizes
import com.velvovik.internal.content.ContentUtils.Companion.saveUsedFormats
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun keepsUsedFormatsAndSizesAsUnions() {
        val prefs = context.prefs
        // Each save ORs the new flags into the stored ones and returns the union, so 2 and then 4
        // give 2 | 4 = 6.
        assertEquals(2, prefs.saveUsedFormats(2))
        assertEquals(6, prefs.saveUsedFormats(4))
        prefs.saveUsedBannerSizes(AdSize(320, 50, 2).getSizeFlags())
        prefs.saveUsedBannerSizes(AdSize.MEDIUM.getSizeFlags())
        // The stored banner value is the OR of both sizes' flags, which comes to 14 here.
        assertEquals(14, prefs.getInt("using_banner_size", 0))
    }

    @Test
    fun readsSettingsFromTheCacheAndTheRawResource() {
        assertNull(ContentUtils.readCache(context, "none"))
        // readCache(context, suffix) reads the file CAStata plus suffix together with the
        // preference adsremotelasttime plus suffix. Here the suffix is x.
        File(context.cacheDir, "CAStatax").writeText("""{"networks":[{"net":"AdMob","id":"a"}]}""")
        // A save time one hour back, 3,600,000 ms, still counts as fresh.
        context.prefs.edit().putString("adsremotelasttimex", (System.currentTimeMillis() - 3_600_000).toString()).commit()
        assertTrue(ContentUtils.readCache(context, "x")!!.isFresh)

        val raw = ContentUtils.loadSettingsFromRaw(context, "976fe67b")!!
        assertEquals("AdMob", raw.networks.first().network)
        assertEquals(4, raw.cmpFlags)
        // A raw resource that does not exist gives null rather than an exception.
        assertNull(ContentUtils.loadSettingsFromRaw(context, "none"))
    }

    @Test
    fun mapsErrorsAndFindsClasses() {
        assertEquals(listOf(1004, 2, 6, 3, 0), listOf(35, 32, 36, 41, 40).map { ContentUtils.mapErrorCode(it) })
        assertEquals("No Fill", ContentUtils.getErrorMessage(3))
        assertEquals(String::class.java, ContentUtils.findClass("java.lang.String"))
        // A class missing from the classpath gives null rather than throwing.
        assertNull(ContentUtils.findClass("com.example.Missing"))
    }
}
