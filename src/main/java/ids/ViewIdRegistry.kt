/*
 * Repeated calls with the same string return the same id, made by View.generateViewId.
 */
package ids

import android.view.View

/**
 * Gives each string id one view id, made on its first use.
 */
class ViewIdRegistry {
    val ids = HashMap<String, Int>()

    fun idFor(id: String): Int = ids.getOrPut(id) { View.generateViewId() }
}
