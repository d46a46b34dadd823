package app.tasks;

import B7.p0_2;

import android.app.Activity;

import com.applovin.impl.d2_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.u2_2;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;
import com.yandex.mobile.ads.impl.cp0;
import com.yandex.mobile.ads.impl.ix;
import com.yandex.mobile.ads.impl.sx;
import com.yandex.mobile.ads.impl.tc;
import com.yandex.mobile.ads.impl.v90;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.lib.samodelspace.saad.SAMedia;
import tv.superawesome.lib.samodelspace.saad.SAResponse;

/**
 * Holds three untyped values whose roles depend on which interface method is called. Each method
 * casts them, so a mismatched constructor call fails only when that method runs.
 */
public final class MultiCallback implements Q0.b_2.c_2, com.applovin.impl.d_2.b_2, j4_2.a_2, cp0.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used for b(completer): the block is cast so b() can hand it on as q7.p_2.
     */
    public MultiCallback(h7.f_2 context, B7.G_2 start, q7.p_2 block) {
        this.first = context;
        this.second = start;
        this.third = (j7.i_2) block;
    }

    public MultiCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.applovin.impl.d_2.b_2
    public void a(Activity activity) {
        com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2) this.third;
        MaxDebuggerWaterfallSegmentsActivity segmentsActivity = (MaxDebuggerWaterfallSegmentsActivity) activity;
        d2_2 waterfall = (d2_2) this.second;
        com.applovin.impl.l_2.b((com.applovin.impl.j_2) this.first, waterfall, sdk, segmentsActivity);
    }

    @Override // Q0.b_2.c_2
    public Object b(Q0.b_2.a_2 completer) {
        p0_2.a_2 key = p0_2.a_2.b;
        h7.f_2 registry = (h7.f_2) this.first;
        p0_2 concurrentJob = registry.get(key);
        ActionRunnable listener = new ActionRunnable(concurrentJob, 0);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        Q0.a_2 job = completer.c;
        // The listener is registered only when the completer has a future attached. With none,
        // nothing is attached and the coroutine is still started.
        if (job != null) {
            job.addListener(listener, executor);
        }
        G7.f_2 elementContext = B7.F_2.a(registry);
        // The context is the first value with its element replaced, so the coroutine starts with a
        // context derived from the stored one.
        ListenableFutureCoroutine listener2 = new ListenableFutureCoroutine((q7.p_2) (j7.i_2) this.third, completer, null);
        return B7.f_2.b(elementContext, null, (B7.G_2) this.second, listener2, 1);
    }

    public void setMediaUrl(String url) {
        SAMedia filePath = ((SAAd) this.first).t.q.r;
        filePath.c = url;
        // The flag follows the URL. Passing null clears both. The response is passed on only after
        // the media fields are updated.
        filePath.f = url != null;
        ((p8.d_2) this.second).a((SAResponse) this.third);
    }

    @Override // com.applovin.impl.j4_2.a_2
    public void a(Object value) {
        String text = (String) value;
        MediationServiceImpl.d((MediationServiceImpl) this.first, (u2_2) this.second, (com.applovin.impl.mediation.ads.a_2.a_3) this.third, text);
    }

    @Override // com.yandex.mobile.ads.impl.cp0.a_2
    public void invoke(Object value) {
        tc event = (tc) value;
        sx.j((tc.a_2) this.first, (v90) this.second, (ix) this.third, event);
    }
}
