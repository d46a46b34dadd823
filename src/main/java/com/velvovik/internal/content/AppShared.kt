/*
 * Keeps show state that all full-screen shows share, in companion fields. An instance only wraps
 * the content being shown.
 */
package com.velvovik.internal.content

import com.velvovik.sdk.base.CancellableTask
import java.util.concurrent.atomic.AtomicLong

/** The full-screen ad on screen now, the task watching for the launcher's restart, and when the last impression was. */
class AppShared(val content: FullScreenContentWrapper) {
    companion object {
        /**
         * Set by FullScreenContentWrapper.show. It is cleared when that same wrapper closes or
         * fails to show.
         */
        @JvmField var instance: AppShared? = null
        @JvmField var pendingTask: CancellableTask? = null
        /**
         * Holds the epoch milliseconds of the last onShown, or 0 before the first impression.
         */
        @JvmField val lastImpressionTime = AtomicLong(0L)
    }
}
