/*
 * Checks how AppParameters copies the UtilConstants and ExchangeGlobals statics into the app
 * fields of an OpenRtbRequest kept in a StateHolder. The statics are set first, fillRequest then
 * runs once with a default AdConfiguration, and the request's fields and ext JSON are read back.
 */
package com.velvovik.adapters.exchange

import android.app.Application
import app.media.StateHolder
import com.velvovik.adapters.exchange.configuration.AdConfiguration
import com.velvovik.adapters.exchange.rendering.models.openrtb.OpenRtbRequest
import com.velvovik.adapters.exchange.rendering.networking.parameters.AppParameters
import com.velvovik.adapters.exchange.rendering.utils.helpers.UtilConstants
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppParametersTest {
    @Test
    fun fillsTheRequestsAppFields() {
        UtilConstants.appName = "Maps"
        UtilConstants.appVersion = "1.0"
        // A blank package name leaves the bundle null and the app id empty, as asserted below.
        UtilConstants.packageName = " "
        ExchangeGlobals.storeUrl = "https://store.example/app"
        // Context data ends up under ext's data object with each key as a JSON array, and context
        // keywords end up in keywords.
        ExchangeGlobals.contextData["genre"] = setOf("puzzle")
        ExchangeGlobals.contextKeywords.add("maps")
        val state = StateHolder()
        AppParameters().apply { configuration = AdConfiguration() }.fillRequest(state)

        // fillRequest leaves an OpenRtbRequest in the holder's state, which is why this cast
        // holds.
        val request = (state.state as OpenRtbRequest).request!!
        assertEquals("", request.app!!.id)
        assertEquals(listOf("Maps", "1.0", "https://store.example/app", "maps"),
            listOf(request.name, request.version, request.storeUrl, request.keywords))
        assertNull(request.bundle)
        assertEquals("3.9.10", request.ext!!.json.getJSONObject("cas").getString("ver"))
        assertEquals("puzzle", request.ext!!.json.getJSONObject("data").getJSONArray("genre").getString(0))
    }
}
