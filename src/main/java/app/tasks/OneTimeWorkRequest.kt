package app.tasks

import java.util.UUID

class OneTimeWorkRequest(id: UUID, spec: J2.z_2, tags: Set<*>) : WorkRequest(id, spec, tags) {

    class Builder(workerClass: Class<*>) : WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {
        /**
         * Uses the builder's current id, spec and tags at build time.
         */
        override fun createRequest(): OneTimeWorkRequest = OneTimeWorkRequest(id, spec, tags)
    }
}
