package media

/** The media a load or event concerns; its callers read no members. */
class MediaInfo
