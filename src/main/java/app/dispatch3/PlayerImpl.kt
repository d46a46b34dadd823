package app.dispatch3

import androidx.media3.common.Player

/** The player behind the one that listeners see: wrappingPlayer is what their events name. */
class PlayerImpl(@JvmField val wrappingPlayer: Player)
