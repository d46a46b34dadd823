package app.tasks

import kotlin.coroutines.CoroutineContext

/** Starts [block] in [context] and exposes its outcome as a future. */
fun future(context: CoroutineContext, block: suspend B7.E_2.() -> Any?): Q0.b_2.d_2<*> =
    Q0.b_2.a(LaunchFutureResolver(context, B7.G_2.DEFAULT, block))
