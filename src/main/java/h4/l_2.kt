package h4

/**
 * The information of one media load (media3's LoadEventInfo, as far as it is passed on).
 */
class l_2
