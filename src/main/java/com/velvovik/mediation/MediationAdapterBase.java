/*
 * Holds the fixed ids of one ad unit and two values a network fills in after loading. It gives
 * adapters the shared privacy settings and context through the process-wide GlobalServices.
 */
package com.velvovik.mediation;

import android.content.Context;

import com.velvovik.internal.services.ContextService;
import com.velvovik.internal.services.GlobalServices;
import com.velvovik.internal.services.PrivacySettings;

/** One ad unit of a network: its placement, the creative it loaded and how exact its price is. */
public class MediationAdapterBase {
    private final String placementId;
    private final String unitId;
    /**
     * Null until the network reports the loaded creative's id.
     */
    private String creativeIdentifier;
    /** 0 estimated, 1 precise. */
    private int priceAccuracy;

    public MediationAdapterBase(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public String getPlacementId() { return placementId; }

    public String getUnitId() { return unitId; }

    public String getCreativeIdentifier() { return creativeIdentifier; }

    public void setCreativeIdentifier(String creativeIdentifier) { this.creativeIdentifier = creativeIdentifier; }

    public int getPriceAccuracy() { return priceAccuracy; }

    public void setPriceAccuracy(int priceAccuracy) { this.priceAccuracy = priceAccuracy; }

    /**
     * Looked up on each call, not cached, so adapters see the shared settings as they are now.
     */
    public PrivacySettings getPrivacySettings() { return GlobalServices.INSTANCE.getPrivacySettings(); }

    public ContextService getContextService() { return GlobalServices.INSTANCE.getContextService(); }

    /**
     * Goes through the context service on each call and returns whatever it holds at that moment.
     */
    public Context getContext() { return getContextService().getContext(); }
}
