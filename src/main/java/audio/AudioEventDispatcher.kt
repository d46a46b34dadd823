package audio

import player.PlayerImpl

/**
 * Hands the audio renderer's events to the player's listener.
 */
class AudioEventDispatcher(val listener: PlayerImpl.PlayerListener)
