/*
 * Cancels work given its id as text.
 */
package workops

import androidx.work.impl.WorkManagerImpl
import java.util.UUID

object WorkIdOperations {
    /** Cancels the work whose id is given in string form. */
    @JvmStatic
    fun runForId(workManager: WorkManagerImpl, id: String) {
        // UUID.fromString throws IllegalArgumentException on malformed text, before any cancel is
        // requested.
        workManager.cancelWorkById(UUID.fromString(id))
    }
}
