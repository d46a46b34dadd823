/*
 * Holds three untyped slots and serves as any of four callback types. Each callback method casts
 * the slots to the types it needs, so only the callback matching the objects given at construction
 * can be invoked safely. attachCompleter launches a coroutine from a stored context, start mode
 * and block, and completes the future through ListenableFutureCoroutine. setMediaUrl writes a URL
 * into an ad's media and then hands the stored response on.
 */
package app.tasks;

import android.app.Activity;

import androidx.concurrent.futures.CallbackToFutureAdapter;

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

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MultiCallback implements CallbackToFutureAdapter.Resolver, com.applovin.impl.d_2.b_2, j4_2.a_2, cp0.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used for attachCompleter(completer), which hands the block on as Function2.
     */
    public MultiCallback(CoroutineContext context, CoroutineStart start, Function2 block) {
        // Slot order for attachCompleter: first is the context the coroutine runs in, second the
        // start mode, third the block.
        this.first = context;
        this.second = start;
        this.third = block;
    }

    /**
     * Generic form; callers must choose slot types that match whichever callback will fire.
     */
    public MultiCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.applovin.impl.d_2.b_2
    public void a(Activity activity) {
        // In this callback, first is the j_2 passed to the helper, second the waterfall and third
        // the sdk object.
        com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2) this.third;
        MaxDebuggerWaterfallSegmentsActivity segmentsActivity = (MaxDebuggerWaterfallSegmentsActivity) activity;
        d2_2 waterfall = (d2_2) this.second;
        com.applovin.impl.l_2.b((com.applovin.impl.j_2) this.first, waterfall, sdk, segmentsActivity);
    }

    @Override // CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Job.Key key = Job.Key;
        CoroutineContext registry = (CoroutineContext) this.first;
        // Yields the context's Job, or null when the context carries none, and the cancellation
        // listener is built from it.
        Job concurrentJob = registry.get(key);
        ActionRunnable listener = new ActionRunnable(concurrentJob, 0);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        // Registered before the coroutine is launched, so a cancellation of the future arriving at
        // any point after this reaches the listener.
        completer.addCancellationListener(listener, executor);
        // The scope shares the stored context, so the launched coroutine becomes a child of that
        // Job when one is present.
        CoroutineScope elementContext = CoroutineScopeKt.CoroutineScope(registry);
        Function2<CoroutineScope, Continuation, Object> listener2 = (scope, continuation) -> ListenableFutureCoroutineKt.ListenableFutureCoroutine(scope, (Function2) this.third, completer, continuation);
        // Start mode comes from the second slot, and the returned Job becomes the future's debug
        // label.
        return BuildersKt.launch(elementContext, EmptyCoroutineContext.INSTANCE, (CoroutineStart) this.second, listener2);
    }

    public void setMediaUrl(String url) {
        // Walks from the ad in the first slot down to the SAMedia that will hold the URL.
        SAMedia filePath = ((SAAd) this.first).t.q.r;
        filePath.c = url;
        // The URL is stored even when null, but the flag is set only for a non-null URL.
        filePath.f = url != null;
        ((p8.d_2) this.second).a((SAResponse) this.third);
    }

    @Override // com.applovin.impl.j4_2.a_2
    public void a(Object value) {
        // The value must be a String or this cast throws before the mediation helper runs.
        String text = (String) value;
        MediationServiceImpl.d((MediationServiceImpl) this.first, (u2_2) this.second, (com.applovin.impl.mediation.ads.a_2.a_3) this.third, text);
    }

    @Override // com.yandex.mobile.ads.impl.cp0.a_2
    public void invoke(Object value) {
        // The event must be a tc; the three slots supply the remaining helper arguments in order.
        tc event = (tc) value;
        sx.j((tc.a_2) this.first, (v90) this.second, (ix) this.third, event);
    }
}
