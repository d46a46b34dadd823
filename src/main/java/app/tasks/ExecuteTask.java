/*
 * Starts a future's work on an executor once CallbackToFutureAdapter hands over its completer. The
 * fields are packed with the completer into a kind-0 TaskWrapper. That wrapper runs the block,
 * reports SUCCESS or Failure to the live data, and completes the future on the executor's thread.
 */
package app.tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

public final class ExecuteTask implements CallbackToFutureAdapter.Resolver {
    public final Executor executor;
    public final Tracer target;

    public final String name;
    public final Function0 argument;
    public final MutableLiveData liveData;

    public ExecuteTask(Executor executor, Tracer target, String name, Function0 argument, MutableLiveData liveData) {
        this.executor = executor;
        this.target = target;
        this.name = name;
        this.argument = argument;
        this.liveData = liveData;
    }

    @Override // CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Function0 argument = this.argument;
        MutableLiveData liveData = this.liveData;
        Tracer target = this.target;
        String name = this.name;

        // Kind 0 selects TaskWrapper's tracing branch, and the argument order matches the casts
        // that branch applies.
        final TaskWrapper wrapper = new TaskWrapper(target, name, argument, liveData, completer, 0);
        executor.execute(wrapper);
        // CallbackToFutureAdapter uses this return value only as a label in the future's toString.
        return kotlin.Unit.INSTANCE;
    }
}
