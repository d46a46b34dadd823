package source

/** The media a load concerns; its callers read no members. */
class MediaRecord
