package playback

/** How a decoder takes a new input format. */
class FormatChangeInfo
