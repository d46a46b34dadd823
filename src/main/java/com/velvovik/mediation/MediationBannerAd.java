/*
 * Adds a size to the agent and derives from it a size id and pixel layout parameters for the view
 * that getView returns.
 */
package com.velvovik.mediation;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import ads.AdSize;

/** A banner agent: it loads a view of its size. sizeId: 0 banner, 1 leaderboard, 2 medium rectangle. */
public abstract class MediationBannerAd extends MediationAgent {
    private AdSize size = AdSize.BANNER;

    public MediationBannerAd(String placementId) {
        super(placementId);
    }

    public AdSize getSize() { return size; }

    public void setSize(AdSize size) { this.size = size; }

    public int getSizeId() {
        // Only the height decides: 250 or more gives 2, 90 to 249 gives 1 and anything lower gives
        // 0, so a 728 by 90 size gives 1.
        if (size.getHeight() >= 250) return 2;
        if (size.getHeight() >= 90) return 1;
        return 0;
    }

    public abstract View getView();

    /** Called when the loaded view is put on screen. */
    public void create() {}

    public void pause() {}

    public void resume() {}

    public void onNativeAdLoaded(com.velvovik.sdk.nativead.NativeAdContent content) {}

    /** The banner's size in pixels. */
    public ViewGroup.LayoutParams createLayoutParams() {
        // The system display density is used, not one read from an app context.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 50 dp at density 2.75 is
        // 137.5, which gives 138.
        return new ViewGroup.LayoutParams(
                (int) (size.getWidth() * density + 0.5f), (int) (size.getHeight() * density + 0.5f));
    }

    /** Full width, as tall as the content. */
    public ViewGroup.LayoutParams createAdaptiveLayout() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
