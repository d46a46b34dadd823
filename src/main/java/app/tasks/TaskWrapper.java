/*
 * Runs one of two jobs, selected by kind. Kind 0, which ExecuteTask builds, runs a Function0 block
 * inside an optional trace section named by the argument. It posts SUCCESS or a Failure carrying
 * the thrown cause to a MutableLiveData, and completes the future with the same outcome. Any other
 * kind forwards a banner layout, listener, adapter, banner view and ad request to a helper of the
 * banner adapter.
 */
package app.tasks;

import android.os.Trace;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import kotlin.jvm.functions.Function0;

public final class TaskWrapper implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final Object callback;

    /**
     * Constructor order differs from the field layout in run(): callback is the last object
     * parameter, just before kind.
     */
    public TaskWrapper(Object target, Object argument, Object secondArgument, Object thirdArgument, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object callback = this.callback;
        Object secondArgument = this.secondArgument;
        Object argument = this.argument;
        Object target = this.target;
        Object thirdArgument = this.thirdArgument;
        switch (this.kind) {
            case 0:
                // Runs the block inside an optional trace section and reports the outcome
                String workSpecId = (String) argument;
                Function0 runnableToExecute = (Function0) secondArgument;
                MutableLiveData workInProgress = (MutableLiveData) thirdArgument;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) callback;
                Tracer runnable = (Tracer) target;
                // A null tracer fails here with NullPointerException before the block runs.
                runnable.getClass();
                // Checked once so that endSection runs only when a section was begun, even if
                // tracing is switched on or off during the block.
                boolean stateEnabled = androidx.tracing.Trace.isEnabled();
                try {
                    if (stateEnabled) {
                        runnable.beginSection(workSpecId);
                    }
                    try {
                        // The block's return value is discarded; only success or failure is
                        // reported.
                        runnableToExecute.invoke();
                        OperationState.State.Success success = OperationState.SUCCESS;
                        // The live data is posted before the future completes, but postValue
                        // delivers to observers later on the main thread.
                        workInProgress.postValue(success);
                        completer.set(success);
                    } catch (Throwable throwable) {
                        workInProgress.postValue(new OperationState.State.Failure(throwable));
                        completer.setException(throwable);
                    }
                    kotlin.Unit result = kotlin.Unit.INSTANCE;
                } finally {
                    if (stateEnabled) {
                        // Placed in finally so the section is closed even if posting or completing
                        // throws; it ends through android.os.Trace directly rather than through
                        // the tracer.
                        Trace.endSection();
                    }
                }
                return;
            // Every kind other than 0 is treated as the banner case.
            default:
                BannerAdView yandexBanner = (BannerAdView) thirdArgument;
                com.ironsource.adapters.yandex.banner.b_2.b((IronSourceBannerLayout) target, (BannerSmashListener) argument, (com.ironsource.adapters.yandex.banner.b_2) secondArgument, yandexBanner, (AdRequest) callback);
                return;
        }
    }
}
