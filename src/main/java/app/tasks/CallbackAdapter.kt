/*
 * Implements three callback interfaces in one class, and each method reads the same three
 * constructor fields as different types. An instance therefore works only for the interface its
 * fields were built for. One method forwards a request and response to a static handler. Another
 * connects a future's cancellation to a flag and starts work on an executor. The third runs a raw
 * query and keeps the cursor.
 */
package app.tasks

import com.applovin.impl.d2_2
import com.applovin.impl.j2_2
import com.applovin.impl.k2_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class CallbackAdapter(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    @JvmField val argument: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, c7.a_2, k2_2.a_2 {
    override fun a(requests: d2_2, response: j2_2) {
        com.applovin.impl.m_2.a(owner as com.applovin.impl.m_2, value as List<*>, argument as com.applovin.impl.sdk.j_2, requests, response)
    }

    override fun attachCompleter(listener: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Marks the work as cancelled once the future is cancelled.
        val cancelled = AtomicBoolean(false)
        val cancelListener = UiActionRunnable(cancelled, 0)
        // Kind 0 of UiActionRunnable sets the shared flag on the thread that cancels the future.
        // The same flag is handed to the work below.
        listener.addCancellationListener(cancelListener, DirectExecutor.INSTANCE)
        @Suppress("UNCHECKED_CAST")
        (owner as Executor).execute(CallbackRunnable(cancelled, listener, argument as () -> Any?, 0))
        // CallbackToFutureAdapter uses the returned value only as a debug label for the future.
        return value as String
    }

    override fun get(): Any? {
        val database = owner as T6.c_2
        val rawQuery = database.b.rawQuery(value as String, argument as Array<String>?)
        // Every cursor opened here is added to d before it is returned.
        database.d.add(rawQuery)
        return rawQuery
    }

}
