/*
 * Collects manager options through chained setters and turns them into an AdManager for an
 * Activity. createManager returns an EmptyAdManager outside the main process, or for an empty ID
 * when a listener is set. Otherwise it reuses the instance registered in GlobalServices.managers
 * under the same ID or builds a new MediationManager from this builder.
 */
package com.velvovik.internal.impl

import ads.AdManager
import ads.ConsentData
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.util.Log
import callbacks.InitListener
import com.velvovik.internal.content.ContentUtils
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.GlobalServices
import org.json.JSONException
import registry.AdapterRegistry
import results.InitResult

class ManagerBuilderImpl {

    val metadata = HashMap<String, String>()

    var consentData: ConsentData? = null
    var casId = ""
    var listener: InitListener? = null
    /**
     * The default 7 is the mask of flags 1, 2 and 4.
     */
    var enabledAdTypes: Int = 7
    var servicesContext: ContextService? = null

    fun withManagerId(id: String) = apply { casId = id }

    /**
     * The fold ORs each type's flag, so types with flags 1 and 4 give 5 and an empty call gives 0.
     */
    fun withAdTypes(vararg types: ads.AdType) = apply { enabledAdTypes = types.fold(0) { flags, type -> flags or type.getFlag() } }

    fun withConsentFlow(flow: ConsentData) = apply { consentData = flow }

    fun withCompletionListener(listener: InitListener) = apply { this.listener = listener }

    @Throws(JSONException::class)
    fun build(activity: Activity): AdManager = createManager(activity)

    @Throws(JSONException::class)
    fun createManager(activity: Activity): AdManager {
        val services = GlobalServices.getContextService(activity)
        val context: Context = services.getApplication()

        // The process counts as the main one when the process list is unavailable or the check
        // throws.
        var isMainProcess = true
        try {
            val processes = context.getSystemService(Context.ACTIVITY_SERVICE)
                .let { it as? ActivityManager }?.runningAppProcesses
            if (processes != null) {
                val pid = android.os.Process.myPid()
                for (process in processes) {
                    if (process.pid == pid) {
                        // The main process is the one whose name equals the application's process
                        // name.
                        isMainProcess = context.applicationInfo.processName == process.processName
                        break
                    }
                }
            }
        } catch (t: Throwable) {
            ContentUtils.logError(t, "Check main process error:: ", t)
        }

        if (!isMainProcess) {
            Log.d(
                "CAS.AI", "Second process initialized!\n" +
                        "The second process could be created by services such as Yandex App Metric.\n" +
                        "The code in the Application.onCreate() method runs for each processes.\n" +
                        "Make sure the third party libraries is initialized in the main process only."
            )

            // Debug logging is turned off in secondary processes, and a failed adapter
            // initialization is ignored.
            GlobalServices.isDebugMode = false
            try {
                AdapterRegistry.findAdapter("Yandex").initMainFromSecondProcess(context)
            } catch (ignore: Throwable) {
            }

            return EmptyAdManager(casId)
        }

        // Set only on the main-process path; initialization later reads it to install the context
        // service.
        servicesContext = services

        if (casId.isEmpty()) {
            val message = "The CAS ID cannot be empty. You can use " +
                    ".withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application."
            Log.e("CAS.AI", message)
            // With a listener set, an empty ID is reported as "Not registered ID" instead of
            // throwing.
            if (listener != null) {
                val manager = EmptyAdManager("Invalid")
                listener?.onInitialized(InitResult("Not registered ID", manager))
                return manager
            }
            throw RuntimeException(message)
        }

        val existsInstance = GlobalServices.managers[casId]?.get()
        val manager = if (existsInstance != null) {
            if (GlobalServices.isDebugMode) Log.d("CAS.AI", "MediationManager with ID $casId already initialized")
            // For an existing manager, the listener gets the result at once if the manager is
            // initialized; otherwise it is queued in initListeners for action 15.
            listener?.let {
                if (existsInstance.isInitialized) it.onInitialized(existsInstance.getInitResult())
                else existsInstance.initListeners.add(it)
            }
            existsInstance
        } else {
            MediationManager(this)
        }

        return manager
    }

}
