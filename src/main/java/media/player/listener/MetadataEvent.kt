package media.player.listener

/** Metadata met in the played media. */
class MetadataEvent
