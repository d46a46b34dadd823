/*
 * Groups a one-slot task holder whose pending field is a plain public JVM field.
 */
package runners

class RunnerHost {
    /** Holds at most one task waiting to run. */
    class SingleRunner {
        @JvmField var pending: Runnable? = null
    }
}
