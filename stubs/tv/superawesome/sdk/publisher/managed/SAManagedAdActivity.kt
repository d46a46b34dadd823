// Stand-in for SuperAwesome's managed ad screen; only the members the project's code calls.
package tv.superawesome.sdk.publisher.managed

import android.app.Activity
import tv.superawesome.sdk.publisher.g_2

open class SAManagedAdActivity : Activity() {
    @JvmField var b: Listener? = null

    fun h(): Int = 0

    fun f() {}

    fun i() {}

    interface Listener {
        fun f(placementId: Int, event: g_2)
    }
}
