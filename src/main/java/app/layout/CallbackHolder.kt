/*
 * Holds a mutable handler, index and task-runner listener; the references start null and the index
 * starts at 0.
 */
package app.layout

import android.os.Handler
import app.tasks2.ViewTaskRunner

class CallbackHolder {
    @JvmField
    var handler: Handler? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var listener: ViewTaskRunner? = null
}
