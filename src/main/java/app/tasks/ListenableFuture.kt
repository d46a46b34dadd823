package app.tasks

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** Starts [block] in [context] and exposes its outcome as a future. */
fun future(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): ListenableFuture<*> =
    CallbackToFutureAdapter.getFuture(MultiCallback(context, CoroutineStart.DEFAULT, block))
