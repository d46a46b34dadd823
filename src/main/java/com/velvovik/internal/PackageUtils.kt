/*
 * Reads the running app's own PackageInfo through its Context's PackageManager, with the caller's
 * flags. The Int-flags overload is deprecated on newer Android, which is why the warning is
 * suppressed.
 */
package com.velvovik.internal

import android.content.Context
import android.content.pm.PackageInfo

object PackageUtils {
    /** The app's own package info with the given PackageManager flags. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getPackageInfo(flags: Int, context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, flags)
}
