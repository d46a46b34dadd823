/*
 * collect passes on, in the source's order, only the values that are Size instances, and it
 * suspends while each one is emitted.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import view.size.Size

/**
 * The sizes that source gives (kind 1): a value that is not yet a size, such as null, is skipped.
 */
class SourceFlow(val source: Flow<Any?>, val kind: Int) : Flow<Size> {
    override suspend fun collect(collector: FlowCollector<Size>) {
        // A null value fails the is check, so it is dropped rather than emitted.
        source.collect { if (it is Size) collector.emit(it) }
    }
}
