package player

import decoder.DecoderStats

/**
 * A player; its listener takes the renderers' events and reports them to the player's analytics.
 */
class PlayerImpl(val analytics: Analytics) {

    fun interface Analytics {
        fun onDisabled(counters: DecoderStats)
    }

    inner class PlayerListener {
        val player: PlayerImpl
            get() = this@PlayerImpl
    }
}
