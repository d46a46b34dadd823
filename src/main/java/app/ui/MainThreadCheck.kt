/*
 * Shares one handler on the main looper and checks whether the caller is running on the main
 * thread.
 */
package app.ui

import android.os.Handler
import android.os.Looper

val MAIN_HANDLER = Handler(Looper.getMainLooper())

fun isMainThread() = Thread.currentThread() == Looper.getMainLooper().thread
