/*
 * Carries an event time, a window index and a position so a listener group can deliver them either
 * as a media item transition to a player listener or to an ad callback. The constructor chosen
 * fixes type: the four-argument one sets 0 and the three-argument one sets 1. invoke branches on
 * type to pick the casts and the target method.
 */
package media.player.listener;

import com.yandex.mobile.ads.impl.cp0;
import com.yandex.mobile.ads.impl.sx;
import com.yandex.mobile.ads.impl.tc;

import listeners.ListenerGroup;

public final class EventRunnable implements ListenerGroup.Event, cp0.a_2 {

    // 0 dispatches to a player listener, 1 to an ad callback
    public final int type;

    public final Object eventTime;

    public final int windowIndex;
    public final long positionMs;
    public EventRunnable(PlayerListener.EventTime eventTime, int windowIndex, long positionMs, long elapsedMs) {
        this.type = 0;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    public final void invoke(Object listener) {
        switch(this.type) {
            case 0:
                PlayerListener eventListener = (PlayerListener)listener;
                PlayerListener.EventTime time = (PlayerListener.EventTime)this.eventTime;
                // Here the window index and position come before the event time, the reverse of
                // the argument order in the ad helper call below.
                eventListener.onMediaItemTransition(this.windowIndex, this.positionMs, time);
                return;
            // Only type 1 reaches this branch because neither constructor sets any other value;
            // eventTime then holds the ad event time.
            default:
                tc callback = (tc)listener;
                tc.a_2 adEventTime = (tc.a_2)this.eventTime;
                long position = this.positionMs;
                int window = this.windowIndex;
                sx.W(adEventTime, window, position, callback);
        }
    }

    public EventRunnable(tc.a_2 adEventTime, int windowIndex, long positionMs) {
        this.type = 1;
        this.eventTime = adEventTime;
        this.positionMs = positionMs;
        this.windowIndex = windowIndex;
    }
}
