package playback

/** A decoder's counters, handed to the audio and video enabled/disabled callbacks. */
class DecoderStats
