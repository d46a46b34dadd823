package loading

/** What a media load is; AnalyticsListener.onLoadStarted receives it. */
class LoadInfo
