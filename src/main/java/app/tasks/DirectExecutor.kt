/*
 * An executor with a single enum value: execute runs the command synchronously, and its exceptions
 * reach the caller.
 */
package app.tasks

import java.util.concurrent.Executor

/** Runs each command at once on the thread that hands it over. */
enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
