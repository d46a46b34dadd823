package app.tasks;

/**
 * Common states reported by an operation.
 */
public interface OperationState {

    /**
     * States are told apart by subclass. Success and InProgress carry no data, so the shared
     * SUCCESS and IN_PROGRESS instances can stand for them.
     */
    abstract class State {

        public State() {
        }

        /**
         * State that indicates success of the {@link OperationState} being observed.
         */
        public static final class Success extends State {

            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }

        /**
         * State that indicates failure of the {@link OperationState} being observed.
         */
        public static final class Failure extends State {

            public final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }

            @Override
            public final String toString() {
                // A cause with no message prints "FAILURE (null)". A null cause throws
                // NullPointerException here.
                return "FAILURE (" + this.cause.getMessage() + ")";
            }
        }

        /**
         * State that indicates the {@link OperationState} being observed is still running.
         */
        public static final class InProgress extends State {

            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }
    }

    /**
     * The success state.
     */
    State.Success SUCCESS = new State.Success();

    /**
     * The in-progress state.
     */
    State.InProgress IN_PROGRESS = new State.InProgress();
}
