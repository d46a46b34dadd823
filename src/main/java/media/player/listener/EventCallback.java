/*
 * Turns the end of a listener-group iteration into one onEvents call on the listener passed in. It
 * pairs the iteration's flag set with the event times of the EventCollector held in listener and
 * passes data as the session, so the constructor arguments must be of those two types.
 */
package media.player.listener;

import androidx.media3.common.FlagSet;

import listeners.ListenerGroup;

import playback.PlayerSession;

public final class EventCallback
    implements ListenerGroup.IterationCallback
{

    public final Object data;
    public final Object listener;

    public EventCallback(Object collector, Object session)
    {
        listener = collector;
        data = session;
    }

    @Override
    public final void onIterationFinished(Object obj, FlagSet flagSet)
    {
        PlayerListener.Events e = new PlayerListener.Events(flagSet, ((EventCollector) listener).eventTimes);
        ((PlayerListener) obj).onEvents((PlayerSession)data, e);
    }
}
