/*
 * Holds a work request's identity and a builder that makes the id, spec and tag set, which
 * subclasses turn into a request through createRequest.
 */
package app.tasks

import androidx.work.impl.model.WorkSpec
import java.util.UUID

/** A request for background work: its id, the spec WorkManager runs it by, and its tags. */
abstract class WorkRequest(val id: UUID, val spec: WorkSpec, val tags: Set<*>) {

    /** Starts a request for [workerClass] with a new id, a spec naming that class, and its name as a tag. */
    abstract class Builder<B : Builder<B, W>, W : WorkRequest>(workerClass: Class<*>) {
        /**
         * One random id per builder, and the spec gets the same UUID as a string, so the request
         * and spec ids match.
         */
        val id: UUID = UUID.randomUUID()
        val spec = WorkSpec(id.toString(), workerClass.name)
        val tags = mutableSetOf<String>(workerClass.name)

        abstract fun createRequest(): W

        fun build(): W = createRequest()
    }
}
