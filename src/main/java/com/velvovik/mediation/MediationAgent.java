/*
 * Tracks one ad through load and show. requestAd or requestMainThread starts a load, and the
 * network answers through onAdLoaded or onAdFailedToLoad. The answer moves statusCode and is
 * reported to the WaterfallManager. Show events go only to the show callback, while paid
 * impressions reach both. onAdLoaded acts at once on the calling thread, but failures are posted
 * to the main thread before they change state. A null manager or callback drops the report.
 */
package com.velvovik.mediation;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import ads.AdCallback;

import com.velvovik.internal.content.ContentUtils;
import com.velvovik.internal.mediation.NetworkUnitInfo;
import com.velvovik.internal.mediation.WaterfallManager;
import com.velvovik.internal.services.GlobalServices;
import com.velvovik.sdk.base.ThreadHelper;

/**
 * A network's ad agent: it loads one ad, reports the load to its waterfall manager and the show
 * events to the show callback. statusCode: 0 idle, 1 loading, 2 loaded, 30 + error code failed.
 */
public abstract class MediationAgent extends MediationAdapterBase implements MediationUnit {
    /**
     * Only 2 counts as cached; onAdShown and disposeAd put it back to 0, so a shown ad is not
     * offered again.
     */
    private int statusCode = 0;
    private String errorMessage;
    private double cpm;
    private NetworkUnitInfo networkInfo;
    private WaterfallManager manager;
    private boolean showWithoutNetwork = true;
    private boolean waitForPayments;
    private AdCallback showCallback;

    public MediationAgent(String placementId) {
        // An agent has no unit id of its own, so getUnitId returns null.
        super(placementId, null);
    }

    /** Starts loading an ad. */
    public abstract void requestAd();

    /** Runs on the main thread when requestMainThread was called. */
    public void onRequestMainThread() {}

    public void requestMainThread() {
        // Marked loading before the task is posted: ThreadHelper.execute always posts, so
        // onRequestMainThread runs later, even when this is called on the main thread.
        statusCode = 1;
        ThreadHelper.execute(this::onRequestMainThread);
    }

    public void showAd(Activity activity) {
        // Unless a subclass overrides it, every show attempt is refused through the show callback.
        onAdNotReadyToShow();
    }

    public void disposeAd() {
        statusCode = 0;
    }

    @Override
    public boolean isAdCached() { return statusCode == 2; }

    @Override
    public int getStatusCode() { return statusCode; }

    public String getErrorMessage() { return errorMessage; }

    @Override
    public double getCpm() { return cpm; }

    public void setCpm(double cpm) { this.cpm = cpm; }

    @Override
    public NetworkUnitInfo getNetworkInfo() { return networkInfo; }

    public void setNetworkInfo(NetworkUnitInfo networkInfo) { this.networkInfo = networkInfo; }

    public String getNetwork() { return networkInfo == null ? "" : networkInfo.getNetwork(); }

    public WaterfallManager getManager() { return manager; }

    @Override
    public void setManager(WaterfallManager manager) { this.manager = manager; }

    public AdCallback getShowCallback() { return showCallback; }

    public void setShowCallback(AdCallback callback) { this.showCallback = callback; }

    public boolean isShowWithoutNetwork() { return showWithoutNetwork; }

    public void setShowWithoutNetwork(boolean allowed) { this.showWithoutNetwork = allowed; }

    public boolean isWaitForPayments() { return waitForPayments; }

    public void setWaitForPayments(boolean wait) { this.waitForPayments = wait; }

    public boolean isDemo() { return GlobalServices.INSTANCE.isDemoAdMode(); }

    /** The activity on screen; a network that needs one and finds none defers its work. */
    public Activity findActivity() {
        Activity activity = getContextService().getActivity();
        // With no activity, the caller gets ActivityNotFoundException, not null.
        if (activity == null) throw new ActivityNotFoundException("No activity at hand");
        return activity;
    }

    /** Hands the target to onDestroyMainThread on the main thread. */
    public void destroyMainThread(Object target) {
        if (target != null) ThreadHelper.execute(() -> onDestroyMainThread(target));
    }

    public void onDestroyMainThread(Object target) {}

    public void onAdLoaded() {
        // Status and message are set before the manager is told, so the manager sees this unit as
        // cached with no stale error.
        statusCode = 2;
        errorMessage = null;
        if (manager != null) manager.onUnitLoaded(this);
    }

    public void onAdFailedToLoad(int code) {
        onAdFailedToLoad(null, code, 0);
    }

    public void onAdFailedToLoad(String message, int code) {
        onAdFailedToLoad(message, code, 0);
    }

    /** The failure reaches onRequestFailed on the main thread; detail is how long to wait before retrying. */
    public void onAdFailedToLoad(String message, int code, int detail) {
        // Posted even from the main thread, so the status change and the manager's report happen
        // on a later pass of the main queue.
        ThreadHelper.execute(new RequestFailedTask(this, message, code, detail));
    }

    public void onRequestFailed(String message, int code, int detail) {
        // For a code of 0 or more, the result sits above the idle, loading and loaded values: code
        // 3 gives 33, and isAdCached is then false.
        statusCode = 30 + code;
        errorMessage = message;
        if (manager != null) manager.onUnitFailed(this);
    }

    public void onAdShown() {
        // Resetting to 0 before the callback runs makes isAdCached false by the time the app hears
        // of the show.
        statusCode = 0;
        if (showCallback != null) showCallback.onShown(this);
    }

    public void onAdFailedToShow(Throwable error) {
        // A throwable whose message is null is passed on as the text "null", through
        // String.valueOf.
        if (showCallback != null) showCallback.onShowFailed(String.valueOf(error.getMessage()));
    }

    public void onAdNotReadyToShow() {
        if (showCallback != null) showCallback.onShowFailed(ContentUtils.getErrorMessage(1001));
    }

    public void onAdClicked() {
        if (showCallback != null) showCallback.onClicked();
    }

    public void onAdCompleted() {
        if (showCallback != null) showCallback.onComplete();
    }

    public void onAdClosed() {
        if (showCallback != null) showCallback.onClosed();
    }

    /** A paid impression whose value is not known. */
    public void onAdRevenuePaid() {
        if (manager != null) manager.onUnitPaid(this);
        if (showCallback != null) showCallback.onImpression(this);
    }

    /** A paid impression: revenue in USD for this one impression, accuracy 1 when precise. */
    public void onAdRevenuePaid(double revenue, int accuracy) {
        // Revenue for one impression times 1000 gives the price per thousand: 0.0025 USD becomes a
        // cpm of 2.5, set before the reports below read it.
        cpm = revenue * 1000.0;
        setPriceAccuracy(accuracy);
        onAdRevenuePaid();
    }
}
