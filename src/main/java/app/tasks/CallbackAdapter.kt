package app.tasks

import com.applovin.impl.d2_2
import com.applovin.impl.j2_2
import com.applovin.impl.k2_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One holder backs three callback interfaces, and each method casts owner, value and argument
 * differently, so an instance suits only one of them.
 */
class CallbackAdapter(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    @JvmField val argument: Any?
) : Q0.b_2.c_2<Any?>, c7.a_2, k2_2.a_2 {
    override fun a(requests: d2_2, response: j2_2) {
        com.applovin.impl.m_2.a(owner as com.applovin.impl.m_2, value as List<*>, argument as com.applovin.impl.sdk.j_2, requests, response)
    }

    override fun b(listener: Q0.b_2.a_2<Any?>): Any? {
        // Marks the work as cancelled once the future is cancelled.
        val cancelled = AtomicBoolean(false)
        val cancelListener = UiActionRunnable(cancelled, 0)
        val cancellationFuture = listener.c
        // The direct executor sets the flag on whichever thread cancels the future.
        cancellationFuture?.addListener(cancelListener, DirectExecutor.INSTANCE)
        @Suppress("UNCHECKED_CAST")
        (owner as K2.n_2).execute(CallbackRunnable(cancelled, listener, argument as () -> Any?, 0))
        return value as String
    }

    override fun get(): Any? {
        val database = owner as T6.c_2
        val rawQuery = database.b.rawQuery(value as String, argument as Array<String>?)
        database.d.add(rawQuery)
        return rawQuery
    }

}
