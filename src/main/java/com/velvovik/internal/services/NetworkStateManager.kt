/*
 * Looks up ConnectivityManager through the context on every call, so each answer reflects the
 * current state rather than a cached one.
 */
package com.velvovik.internal.services

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler

/** Answers whether the device is online; without a context it assumes it is. */
class NetworkStateManager(private val context: Context?, private val handler: Handler?) {

    fun getContext(): Context? = context

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        // A null context, or a service that is not a ConnectivityManager, ends here with true.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return true
        return manager.activeNetworkInfo?.isConnected == true
    }
}
