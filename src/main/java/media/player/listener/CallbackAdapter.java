/*
 * Holds a target and an argument so one object can act as a listener-group event and as two
 * ad-library callback types. invoke branches on kind: kind 0 casts the element to PlayerListener
 * and forwards target as the event time and argument as load data, while other kinds hand target,
 * argument and element to static helpers. a() ignores kind and passes target and argument to a
 * static helper.
 */
package media.player.listener;

import source.LoadData;

import com.yandex.mobile.ads.impl.cp0;
import com.yandex.mobile.ads.impl.kl0;
import com.yandex.mobile.ads.impl.p5_2;
import com.yandex.mobile.ads.impl.sx;
import com.yandex.mobile.ads.impl.tc;
import com.yandex.mobile.ads.impl.u5_2;
import com.yandex.mobile.ads.impl.w12;

import listeners.ListenerGroup;

public final class CallbackAdapter
    implements ListenerGroup.Event, cp0.a_2, p5_2.a_2
{

    public final Object argument;
    // 0 dispatches to a player listener, any other value to an ad callback
    public final int kind;
    public final Object target;

    public CallbackAdapter(int i, Object obj, Object value)
    {
        kind = i;
        target = obj;
        argument = value;
    }

    public final void a()
    {
        u5_2.c((u5_2)target, (kl0)argument);
    }

    public final void invoke(Object elem) {
        switch (kind) {
            case 0:
                ((PlayerListener) elem).onTracksChanged(((PlayerListener.EventTime) target), ((LoadData) argument));
                return;
            case 1:
                sx.X(((tc.a_2) target), ((w12) argument), ((tc) elem));
                return;
            // Every kind other than 0 and 1 lands here, so for those kinds argument must be a
            // String or the cast throws ClassCastException.
            default:
                sx.E(((tc.a_2) target), ((String) argument), ((tc) elem));
        }
    }
}
