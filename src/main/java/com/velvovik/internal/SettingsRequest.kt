/*
 * Builds the HTTP request for a manager's remote settings but never sends it. run() hands the
 * manager back its own settings, so the manager still becomes initialised. hash derives a short id
 * from a manager id.
 */
package com.velvovik.internal

import android.content.Context
import com.velvovik.internal.impl.MediationManager
import okhttp3.Request

/**
 * The request for a manager's remote settings. The settings service is not part of this app: run()
 * answers with the settings the manager already holds (cached or bundled).
 */
class SettingsRequest(private val context: Context, private val manager: MediationManager) {
    /**
     * Its builder stays null until prepare is called.
     */
    val request = Holder()

    /** Builds the request for this id and its enabled ad types. */
    fun prepare(context: Context, managerId: String, enabledAdTypes: Int) {
        // The query carries the manager id and the enabled ad-type flags. The context argument is
        // not used.
        request.builder = Request.Builder()
            .url("https://config.vendor.example/Scr/cas.php?platform=0&bundle=$managerId&formats=$enabledAdTypes")
    }

    fun run() {
        // The error is null, so the manager is marked initialised with no error.
        manager.applySettings(manager.settings, null)
    }

    class Holder {
        var builder: Request.Builder? = null
    }

    companion object {
        /**
         * Returns the hex of String.hashCode(): for example, "a" (hash 97) gives "61", and a
         * negative hash gives eight hex digits in two's complement.
         */
        @JvmStatic
        fun hash(managerId: String): String = Integer.toHexString(managerId.hashCode())
    }
}
