/*
 * Defines the player-side callback interface and the value types its callbacks carry. EventTime is
 * an immutable snapshot. It pairs the timeline, window, period and position at which an event
 * applies with the player's current timeline, window, period and positions, plus a realtime stamp.
 * Events bundles a flag set with the event time of each set flag, and onEvents receives it
 * together with the session. Every callback has an empty default body, so implementers override
 * only what they need.
 */
package media.player.listener;

import playback.DecoderStats;
import playback.PlayerSession;

import source.LoadData;
import source.Source;

import android.util.SparseArray;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Timeline;

import java.util.Arrays;

import playercore.PlayerError;
import playercore.VideoDimensions;

import util.CommonUtils;

public interface PlayerListener {

    public static final class EventTime {

        public final long contentPositionMs;
        public final long currentPlaybackPositionMs;
        public final Timeline currentTimeline;
        public final int currentWindowIndex;
        public final Source.PeriodId currentMediaPeriodId;
        public final long eventPositionMs;
        public final Source.PeriodId mediaPeriodId;
        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;

        /**
         * Arguments run in field order: realtime, then the event's timeline, window, period and
         * position, then the current timeline, window and period, then content and playback
         * positions; several share a type, so a swap still compiles.
         */
        public EventTime(long realtime, Timeline eventTimeline, int eventWindow, Source.PeriodId periodId, long eventPosition, Timeline timelineNow,
                         int currentWindow, Source.PeriodId currentPeriodId, long contentPosition, long currentPlaybackPosition)
        {
            realtimeMs = realtime;
            timeline = eventTimeline;
            windowIndex = eventWindow;
            mediaPeriodId = periodId;
            eventPositionMs = eventPosition;
            currentTimeline = timelineNow;
            currentWindowIndex = currentWindow;
            currentMediaPeriodId = currentPeriodId;
            contentPositionMs = contentPosition;
            currentPlaybackPositionMs = currentPlaybackPosition;
        }

        public boolean equals(Object obj)
        {
            // The six primitive fields are compared first, then the four object fields through
            // CommonUtils.areEqual; the exact class check means only another EventTime can be
            // equal.
            return this == obj || obj != null && EventTime.class == obj.getClass() && realtimeMs == ((EventTime) (obj = (EventTime)obj)).realtimeMs && windowIndex == ((EventTime) (obj)).windowIndex && eventPositionMs == ((EventTime) (obj)).eventPositionMs && currentWindowIndex == ((EventTime) (obj)).currentWindowIndex && contentPositionMs == ((EventTime) (obj)).contentPositionMs && currentPlaybackPositionMs == ((EventTime) (obj)).currentPlaybackPositionMs && CommonUtils.areEqual(timeline, ((EventTime) (obj)).timeline) && CommonUtils.areEqual(mediaPeriodId, ((EventTime) (obj)).mediaPeriodId) && CommonUtils.areEqual(currentTimeline, ((EventTime) (obj)).currentTimeline) && CommonUtils.areEqual(currentMediaPeriodId, ((EventTime) (obj)).currentMediaPeriodId);
        }

        public int hashCode()
        {
            long realtime = realtimeMs;
            int eventWindow = windowIndex;
            long eventPosition = eventPositionMs;
            int currentWindow = currentWindowIndex;
            long contentPosition = contentPositionMs;
            long currentPlaybackPosition = currentPlaybackPositionMs;
            // Hashes the same ten values that equals compares, with primitives boxed, so equal
            // instances give equal hashes.
            return Arrays.hashCode(new Object[] {
                Long.valueOf(realtime), timeline, Integer.valueOf(eventWindow), mediaPeriodId, Long.valueOf(eventPosition), currentTimeline, Integer.valueOf(currentWindow), currentMediaPeriodId, Long.valueOf(contentPosition), Long.valueOf(currentPlaybackPosition)
            });
        }
    }

    public static final class Events
    {

        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        public Events(FlagSet flagSet, SparseArray<EventTime> allEventTimes)
        {
            flags = flagSet;
            // keep only the event times of the flags that are set
            SparseArray<EventTime> selected = new SparseArray<>(flagSet.size());
            // Example: with flags 3 and 7 set and allEventTimes holding entries 1, 3 and 7, the
            // result holds only 3 and 7, keyed by flag value.
            for (int i = 0; i < flagSet.size(); i++)
            {
                int j = flagSet.get(i);
                EventTime eventtime = allEventTimes.get(j);
                // Dereferencing the entry makes a set flag with no event time throw
                // NullPointerException here instead of storing null.
                eventtime.getClass();
                selected.append(j, eventtime);
            }

            eventTimes = selected;
        }

        public final boolean contains(int i)
        {
            return flags.contains(i);
        }

        /**
         * True when any of the given flags is set.
         */
        public final boolean containsAny(int... events)
        {
            return flags.containsAny(events);
        }

        /**
         * The flag at index i of the flag set, i from 0 to its size less one.
         */
        public final int get(int i)
        {
            return flags.get(i);
        }
    }

    default void onAudioAttributesChanged(DecoderStats stats)
    {
    }

    /**
     * EventCallback calls this when a listener-group iteration finishes.
     */
    default void onEvents(PlayerSession session, Events e) { }

    default void onMediaItemTransition(int i, long l, EventTime eventTime) { }

    default void onPlayerError(PlayerError err) {
    }
    default void onPositionDiscontinuity(int i){}

    /**
     * CallbackAdapter calls this when its kind is 0.
     */
    default void onTracksChanged(EventTime eventTime, LoadData loadData)
    {
    }

    default void onVideoSizeChanged(VideoDimensions size)
    {
    }

    default void onLoadCompleted(LoadData loadData)
    {}

}
