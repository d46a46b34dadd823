package playercore

/** An error the player reports. */
class PlayerError
