/*
 * The three kinds of change a capture event can report for a node.
 */
package capture

enum class CaptureEventType {
    VIEW_APPEAR, VIEW_DISAPPEAR, VIEW_TEXT_CHANGED
}
