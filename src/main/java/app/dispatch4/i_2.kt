package app.dispatch4

/** The audio renderer's event dispatcher (media3 AudioRendererEventListener.EventDispatcher): b is its listener. */
class i_2(@JvmField val b: G1.I_2.ComponentListener)
