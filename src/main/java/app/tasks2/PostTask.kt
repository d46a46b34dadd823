/*
 * Declares the two callbacks a media source list forwards, both keyed by window index and period
 * id; Wrapper keeps its owning list so that one source's events reach it.
 */
package app.tasks2

import media.LoadInfo
import media.MediaInfo
import media.MediaProvider

/** A list of media sources whose load and media events go to [eventListener]. */
class PostTask(val eventListener: EventListener) {

    interface EventListener {
        fun onLoadEvent(windowIndex: Int, periodId: MediaProvider.PeriodId, loadInfo: LoadInfo, mediaInfo: MediaInfo)

        fun onMediaEvent(windowIndex: Int, periodId: MediaProvider.PeriodId, mediaInfo: MediaInfo)
    }

    /** Forwards one source's events to the list it belongs to. */
    class Wrapper(val outer: PostTask)
}
