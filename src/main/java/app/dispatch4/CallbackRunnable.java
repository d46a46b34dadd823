/*
 * Runs one deferred callback chosen by taskType, handing the stored argument to a method on, or
 * reached through, the stored target. The caller picks the taskType and must supply a target and
 * argument of the types that branch casts to, or run throws ClassCastException. Each branch makes
 * its call and returns, and the object keeps no state beyond its three final fields.
 */
package app.dispatch4;

import androidx.media3.common.util.Util;
import androidx.work.impl.WorkManagerImpl;

import G1.I_2;

import G3.D_2;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.LongSparseArray;

import androidx.work.impl.WorkDatabase;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.w2_2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.D1_2;
import com.inmobi.media.E0_2;
import com.inmobi.media.N8_2;
import com.inmobi.media.Pa;
import com.inmobi.media.Sa;
import com.inmobi.media.b8_2;
import com.inmobi.media.e8_2;
import com.inmobi.media.m6_2;
import com.inmobi.media.rc;
import com.inmobi.media.ya;
import com.ironsource.dl;
import com.ironsource.e7_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mq;
import com.ironsource.ol;
import com.ironsource.qr;
import com.ironsource.vl;
import com.ironsource.yr;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.w0_2;

import java.util.ArrayList;
import java.util.List;

import workops.WorkIdOperations;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 22 have their own case; any other value, including
     * negatives, takes the last branch.
     */
    public final int taskType;
    /**
     * Receiver of the callback, cast per branch. Cases 0, 1 and 3 throw NullPointerException when
     * it is null.
     */
    public final Object target;
    /**
     * Payload handed to the chosen method after a cast; it is not checked for null here.
     */
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.taskType) {
            case 0: {
                AudioEventDispatcher audioSource = (AudioEventDispatcher) target;
                audioSource.getClass();
                int sdkInt = Util.SDK_INT;
                // The argument goes to an object two fields away from the dispatcher, and that
                // object's null is checked before the call.
                I_2 owner = audioSource.listener.outer;
                owner.getClass();
                owner.r.x((G1.f_2) argument);
                return;
            }
            case 1: {
                I3.k_2 callbackHolder = (I3.k_2) target;
                callbackHolder.getClass();
                int sdkInt = Util.SDK_INT;
                D_2.b_2 inner = callbackHolder.b;
                Exception exception = (Exception) argument;
                // The argument is cast to Exception before it is handed on, so a value of any
                // other type fails here.
                inner.outer.r.o(exception);
                return;
            }
            case 2:
                // WorkIdOperations.runForId is called once per string in the list, in list order. An empty list
                // does nothing.
                List list = ((WorkDatabase) target).workSpecDao().getAllUnfinishedWork();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    WorkIdOperations.runForId((WorkManagerImpl) argument, (String) list.get(index));
                }
                return;
            case 3: {
                Q1.j_2 videoSource = (Q1.j_2) target;
                videoSource.getClass();
                int sdkInt = Util.SDK_INT;
                I_2 owner = videoSource.b.outer;
                owner.getClass();
                owner.r.C((G1.f_2) argument);
                return;
            }
            case 4:
                T.a_2.b_2.a((T.a_2) target, (LongSparseArray) argument);
                return;
            case 5:
                MaxFullscreenAdImpl.e((MaxFullscreenAdImpl) target, (String) argument);
                return;
            case 6:
                com.applovin.impl.mediation.c_2.a((com.applovin.impl.mediation.c_2) target, (w2_2) argument);
                return;
            case 7:
                com.applovin.impl.mediation.g_2.r((com.applovin.impl.mediation.g_2) target, (Activity) argument);
                return;
            case 8: {
                Message message = (Message) argument;
                com.velvovik.adapters.exchange.rendering.mraid.handler.a_2.a_3 listener = ((com.velvovik.adapters.exchange.rendering.mraid.handler.a_2) target).a;
                try {
                    // Reads the string stored under key "value" in the message's Bundle; a missing
                    // key gives null.
                    listener.a(message.getData().getString("value"));
                    return;
                } catch (Exception e) {
                    // Any exception from reading the data, or from the first listener call, is
                    // passed to the listener's exception overload instead of escaping run.
                    listener.a(e);
                    return;
                }
            }
            // Cases 4 through 22 and the default only cast target and argument and pass both to a
            // static method, where the work happens.
            case 9:
                D1_2.y((D1_2) target, (AdMetaInfo) argument);
                return;
            case 10:
                E0_2.c((E0_2) target, (ya) argument);
                return;
            case 11:
                N8_2.a((b8_2) target, (e8_2) argument);
                return;
            case 12:
                Pa.a((Pa) target, (Sa) argument);
                return;
            case 13:
                m6_2.a((m6_2) target, (Context) argument);
                return;
            case 14:
                rc.a((rc) target, (InMobiAdRequestStatus) argument);
                return;
            case 15:
                dl.v((dl) target, (LevelPlayAdInfo) argument);
                return;
            case 16:
                e7_2.b((e7_2) target, (IronSourceError) argument);
                return;
            case 17:
                mq.i((mq) target, (IronSourceError) argument);
                return;
            case 18:
                ol.f((ol) target, (LevelPlayAdInfo) argument);
                return;
            case 19:
                vl.e((vl) target, (Runnable) argument);
                return;
            case 20:
                yr.i((qr) target, (IronSourceError) argument);
                return;
            case 21:
                CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) target, (String) argument);
                return;
            case 22:
                ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
                return;
            // Reached for any taskType not listed above.
            default:
                com.vungle.ads.internal.m_2.c((com.vungle.ads.internal.m_2) target, (w0_2) argument);
                return;
        }
    }

    public CallbackRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }
}
