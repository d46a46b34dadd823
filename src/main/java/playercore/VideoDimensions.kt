package playercore

/** The size of the video. */
class VideoDimensions
