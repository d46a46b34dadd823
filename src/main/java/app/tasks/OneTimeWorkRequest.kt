/*
 * A concrete work request. Its builder creates it from the builder's id, spec and tags, and it
 * adds no fields.
 */
package app.tasks

import androidx.work.impl.model.WorkSpec
import java.util.UUID

class OneTimeWorkRequest(id: UUID, spec: WorkSpec, tags: Set<*>) : WorkRequest(id, spec, tags) {

    class Builder(workerClass: Class<*>) : WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {
        override fun createRequest(): OneTimeWorkRequest = OneTimeWorkRequest(id, spec, tags)
    }
}
