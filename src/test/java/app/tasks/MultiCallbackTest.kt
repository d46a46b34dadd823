/*
 * Checks that MultiCallback, run through a TaskRunnable carrying a media URL, stores that URL on
 * the ad before passing the response to the listener, and sets f beside it.
 */
package app.tasks

import app.work.TaskRunnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tv.superawesome.lib.samodelspace.saad.SAAd
import tv.superawesome.lib.samodelspace.saad.SAResponse

class MultiCallbackTest {
    @Test
    fun mediaUrlPostedByTheWorkTaskIsStoredBeforeTheResponseIsPassedOn() {
        val ad = SAAd()
        val response = SAResponse()
        val heard = ArrayList<String?>()
        val listener = object : p8.d_2 {
            override fun a(response: SAResponse) {
                // Reading the URL inside the callback rather than after run is what proves it was
                // stored before the listener was called.
                heard.add(ad.t.q.r.c)
            }
        }
        TaskRunnable(MultiCallback(ad, listener, response), true, "media", "http://127.0.0.1/ad.mp4").run()
        assertEquals(listOf<String?>("http://127.0.0.1/ad.mp4"), heard)
        assertTrue(ad.t.q.r.f)
    }
}
