package app.tasks

import java.util.concurrent.CancellationException

/** Runs [block] in [scope] and passes its result, cancellation or failure to [completer]. */
suspend fun ListenableFutureCoroutine(
   scope: B7.E_2,
   block: suspend B7.E_2.() -> Any?,
   completer: Q0.b_2.a_2<Any?>
) {
   try {
      completer.a(scope.block())
   } catch (e: CancellationException) {
      // d is set on every cancellation, but the references are cleared only if cancelling the
      // future succeeds.
      completer.d = true
      val future = completer.b
      if (future != null && future.c.cancel(true)) {
         completer.a = null
         completer.b = null
         completer.c = null
      }
   } catch (e: Throwable) {
      // Any other throwable fails the completer with that error.
      completer.b(e)
   }
}
