package app.audio

/** The audio sink's event dispatcher: listener is the player's component listener. */
class AudioRendererEvents(@JvmField val listener: G1.I_2.ComponentListener)
