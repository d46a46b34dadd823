/*
 * Checks the logcat logger: tags get a "WM-" prefix and are cut to 23 characters in all, and a
 * logger built with a minimum level drops messages below it while keeping those at or above it.
 */
package app.tasks

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoggerTest {
    @Test
    fun levelFiltersWhatIsWrittenUnderThePrefixedTag() {
        // Clearing ShadowLog first keeps entries from earlier tests out of getLogsForTag.
        ShadowLog.clear()
        val tag = Logger.tag("WorkerWrapperWithALongName")
        // "WM-" plus the first 20 characters of the name gives 23 characters.
        assertEquals("WM-WorkerWrapperWithALo", tag)
        val logger = Logger.LogcatLogger(Log.INFO)
        logger.debug(tag, "dropped")
        logger.info(tag, "kept")
        logger.error(tag, "failed", IllegalStateException("x"))
        val written = ShadowLog.getLogsForTag(tag).map { it.type to it.msg }
        assertEquals(listOf(Log.INFO to "kept", Log.ERROR to "failed"), written)
        // The default logger writes from DEBUG up.
        assertEquals(Log.DEBUG, (Logger.getInstance() as Logger.LogcatLogger).mLoggingLevel)
    }
}
