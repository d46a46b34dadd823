package styles

/** How native content is laid out. */
enum class ContentStyle { Banner, Full, Custom }
