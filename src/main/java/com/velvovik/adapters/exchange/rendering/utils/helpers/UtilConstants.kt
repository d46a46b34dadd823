/*
 * Holds the app's name, version and package name as process-wide fields, each null until assigned.
 */
package com.velvovik.adapters.exchange.rendering.utils.helpers

/** The app's name, version and package, as the exchange reports them; set once the SDK starts. */
object UtilConstants {
    @JvmField var appName: String? = null
    @JvmField var appVersion: String? = null
    @JvmField var packageName: String? = null
}
