package app.tasks

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Runs [block] in [scope] and passes its result, cancellation or failure to [completer]. */
suspend fun ListenableFutureCoroutine(
   scope: CoroutineScope,
   block: suspend CoroutineScope.() -> Any?,
   completer: CallbackToFutureAdapter.Completer<Any?>
) {
   try {
      completer.set(scope.block())
   } catch (e: CancellationException) {
      // The completer is marked on every cancellation, but its references are cleared only if
      // cancelling the future succeeds.
      completer.setCancelled()
   } catch (e: Throwable) {
      // Any other throwable fails the completer with that error.
      completer.setException(e)
   }
}
