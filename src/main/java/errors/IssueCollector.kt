/*
 * Observers run in the order they were added, each given the same list; changing issues tells no
 * one until notifyChanged is called.
 */
package errors

/**
 * Holds the issues found for one tag; notifyChanged hands the current issues to every observer.
 */
class IssueCollector {
    var issues: List<Throwable> = emptyList()

    val observers = ArrayList<(List<Throwable>) -> Unit>()

    fun notifyChanged() {
        for (observer in observers) observer(issues)
    }
}
