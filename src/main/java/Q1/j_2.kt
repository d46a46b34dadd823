package Q1

/** The video renderer's event dispatcher (media3 VideoRendererEventListener.EventDispatcher): b is its listener. */
class j_2(@JvmField val b: G1.I_2.ComponentListener)
