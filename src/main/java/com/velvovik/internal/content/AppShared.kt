package com.velvovik.internal.content

import android.util.Log
import com.velvovik.sdk.base.CancellableTask
import java.util.concurrent.atomic.AtomicLong

/** The full-screen ad on screen now, the task watching for the launcher's restart, and when the last impression was. */
class AppShared(val content: FullScreenContentWrapper) {

    /**
     * The launcher activity restarted while this ad was on screen, so the ad is gone: its
     * impression failed.
     */
    fun onLauncherRestarted() {
        if (instance !== this) return
        pendingTask = null
        Log.println(Log.ERROR, "CAS.AI", content.agent.getNetwork() + ": Restart launcher activity so impression failed")
        content.onShowFailed("Restart launcher activity so impression failed")
    }

    companion object {
        @JvmField var instance: AppShared? = null
        @JvmField var pendingTask: CancellableTask? = null
        @JvmField val lastImpressionTime = AtomicLong(0L)
    }
}
