/*
 * Keeps the selected tab as a nullable Long that callers set directly.
 */
package tabs

/**
 * The state of a tabs view: the tab selected, null before any is.
 */
class TabsState {
    var selectedTab: Long? = null
}
