/*
 * Keeps the application and a weak reference to the last activity given. It offers that activity
 * as the context while it exists and is not finishing, and the application otherwise.
 */
package com.velvovik.internal.services

import android.app.Activity
import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference

/** The application and, while it lives, the last activity the SDK was given. */
class ContextService(private val application: Application, activity: Activity?) {
    /**
     * Held weakly, so a closed activity can be collected.
     */
    private var activityRef = WeakReference(activity)

    fun getApplication(): Application = application

    /**
     * A finishing activity counts as none.
     */
    fun getActivity(): Activity? = activityRef.get()?.takeUnless { it.isFinishing }

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /** The activity while there is one, else the application. */
    fun getContext(): Context = getActivity() ?: application
}
