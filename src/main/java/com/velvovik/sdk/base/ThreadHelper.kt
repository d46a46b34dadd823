/*
 * Routes every task to one lazily created main-looper handler. execute and post queue a task at
 * once. postDelayed and schedule queue it after a delay and return a CancellableTask that can
 * withdraw it.
 */
package com.velvovik.sdk.base

import android.os.Handler
import android.os.Looper

/**
 * Runs the SDK's tasks on the main thread. The Int given with post is a priority, which the main
 * thread's single queue does not need.
 */
object ThreadHelper {
    @JvmStatic
    val mainHandler: DelayedHandler by lazy { DelayedHandler(Handler(Looper.getMainLooper())) }

    @JvmStatic
    val defaultHandler: Handler get() = mainHandler.handler

    @JvmStatic
    val instance: ThreadHelper get() = this

    fun post(priority: Int, task: Runnable) {
        defaultHandler.post(task)
    }

    @JvmStatic
    fun postDelayed(delayMillis: Int, task: Runnable): CancellableTask = mainHandler.postDelayed(delayMillis, task)

    @JvmStatic
    fun schedule(delayMillis: Int, task: Runnable): CancellableTask = postDelayed(delayMillis, task)

    @JvmStatic
    fun execute(task: Runnable) {
        // Always posted and never run inline, even when called on the main thread.
        defaultHandler.post(task)
    }

    /** A handler that takes the delay first. */
    class DelayedHandler(val handler: Handler) {
        fun postDelayed(delayMillis: Int, task: Runnable): CancellableTask {
            // The wrapper, not the task itself, is posted, so cancel removes exactly this posting.
            val cancellable = CancellableTask(handler, task)
            handler.postDelayed(cancellable, delayMillis.toLong())
            return cancellable
        }
    }
}

typealias TaskScheduler = ThreadHelper
