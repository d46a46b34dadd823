/*
 * Holds a manager for the integration page. activityClass is always null, and run does nothing.
 */
package com.velvovik.internal.integration

import com.velvovik.internal.impl.MediationManager

/**
 * Opens the integration test page for a manager. That page is not part of this app, so no
 * activity class is found and nothing is scheduled.
 */
class IntegrationHelper(val manager: MediationManager) : Runnable {
    val activityClass: Class<*>? = null

    override fun run() {}
}
