package capture

/** One content-capture event for node id, at time, with the text or node it carries. */
data class CaptureEvent(val id: Int, val time: Long, val type: CaptureEventType, val data: Any?)
