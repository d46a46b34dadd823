package app.tasks;

import A.Q_2;

public final class ExecuteTask implements Q0.b_2.c_2 {
    public final L2.a_2 executor;
    public final Q_2 target;

    public final String name;
    public final q7.a_2 argument;
    public final androidx.lifecycle.x_2 liveData;

    public ExecuteTask(L2.a_2 executor, Q_2 target, String name, q7.a_2 argument, androidx.lifecycle.x_2 liveData) {
        this.executor = executor;
        this.target = target;
        this.name = name;
        this.argument = argument;
        this.liveData = liveData;
    }

    @Override // Q0.b_2.c_2
    public Object b(Q0.b_2.a_2 completer) {
        q7.a_2 argument = this.argument;
        androidx.lifecycle.x_2 liveData = this.liveData;
        Q_2 target = this.target;
        String name = this.name;

        // The argument order must match what TaskWrapper kind 0 casts: name, block, live data,
        // then completer. Reordering breaks those casts.
        final TaskWrapper wrapper = new TaskWrapper(target, name, argument, liveData, completer, 0);
        ((K2.n_2) executor).execute(wrapper);
        // Returns at once. The outcome reaches the completer later, when the executor runs the
        // wrapper.
        return d7.E_2.a;
    }
}
