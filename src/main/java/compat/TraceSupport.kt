/*
 * Exposes the running device's API level, read fresh on each access.
 */
package compat

import android.os.Build

object TraceSupport {
    /** The platform level that decides how trace sections are written. */
    @JvmStatic
    val level: Int get() = Build.VERSION.SDK_INT
}
