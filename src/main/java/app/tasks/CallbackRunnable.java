/*
 * Packs a target and two arguments with an integer kind into one Runnable, and run() picks the
 * call to make from the kind. Kind 0 completes a future with the result of a Function0 unless a
 * shared AtomicBoolean is already set. Kinds 1 to 9 and the default each cast the stored objects
 * to the types that one SDK helper needs and forward them, so the objects given to the constructor
 * must match the kind's casts or run() throws ClassCastException.
 */
package app.tasks;

import G1.e0_2;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.b1_2;
import com.applovin.impl.b8_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.c7_2;
import com.ironsource.ib;
import com.ironsource.mr;
import com.ironsource.rj;
import com.ironsource.ul$b;
import com.ironsource.vg;
import com.unity3d.mediation.LevelPlayInitListener;
import com.yandex.mobile.ads.impl.ah;
import com.yandex.mobile.ads.impl.ix;
import com.yandex.mobile.ads.impl.v90;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.impl.m1_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object secondArgument;

    /**
     * The second parameter is stored as argument and the third as secondArgument, so each branch
     * in run() reads them in that order.
     */
    public CallbackRunnable(Object target, Object callback, Object runnableToExecute, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = callback;
        this.secondArgument = runnableToExecute;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object secondArgument = this.secondArgument;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) argument;
                Function0 runnableToExecute = (Function0) this.secondArgument;
                // Skipped once the shared flag has been set
                if (!((AtomicBoolean) target).get()) {
                    try {
                        // Any Throwable from the block, including an Error, is routed to
                        // setException, so when the flag is clear the future is always completed
                        // one way or the other.
                        completer.set(runnableToExecute.invoke());
                        return;
                    } catch (Throwable th) {
                        completer.setException(th);
                        return;
                    }
                }
                // When the flag is set the completer is never touched, and the future stays
                // pending unless completed elsewhere.
                return;
            case 1:
                // Case 1 expects argument to be a Pair whose first is an Integer and whose second
                // is the listener's second parameter type, with secondArgument as the third.
                L1.w eventListener = ((e0_2.a_2) target).this$0.h;
                Pair pair = (Pair) argument;
                eventListener.g((Integer) pair.first, (L1.s_2.b_2) pair.second, (L1.q_2) this.secondArgument);
                return;
            case 2:
                b1_2.b((b1_2) target, (List) argument, (p.o_2) this.secondArgument);
                return;
            case 3:
                b8_2.e((b8_2) target, (com.applovin.impl.sdk.network.e_2) argument, (AppLovinPostbackListener) secondArgument);
                return;
            case 4:
                com.applovin.impl.mediation.g_2.a((com.applovin.impl.mediation.g_2) target, (MaxAdapterResponseParameters) argument, (Activity) this.secondArgument);
                return;
            case 5:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) target, (AppLovinError) argument, (AppLovinAdLoadListener) secondArgument);
                return;
            case 6:
                com.applovin.impl.sdk.c_2.a((com.applovin.impl.sdk.c_2) target, (com.applovin.impl.sdk.ad.b_2) argument, (com.applovin.impl.sdk.c_2.b_2) secondArgument);
                return;
            case 7:
                rj request = (rj) argument;
                vg adapter = (vg) secondArgument;
                c7_2.b((c7_2) target, request, adapter);
                return;
            case 8:
                mr initResult = (mr) secondArgument;
                // Here target is the init listener and secondArgument carries the result passed as
                // the helper's third argument.
                ul$b.b((LevelPlayInitListener) target, (ib) argument, initResult);
                return;
            case 9:
                ah.a_2.g((ah.a_2) target, (v90) argument, (ix) secondArgument);
                return;
            // Every kind outside 0 to 9, negative values included, lands here and is treated as a
            // call of b on an m1_2 target with a Context and an AppMetricaConfig.
            default:
                Context context = (Context) argument;
                AppMetricaConfig appMetricaConfig = (AppMetricaConfig) this.secondArgument;
                ((m1_2) target).b(context, appMetricaConfig);
                return;
        }
    }
}
