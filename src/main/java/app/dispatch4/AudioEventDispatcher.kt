package app.dispatch4

/** The audio renderer's event dispatcher: listener is the player's component listener. */
class AudioEventDispatcher(@JvmField val listener: G1.I_2.ComponentListener)
