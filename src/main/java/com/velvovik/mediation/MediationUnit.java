/*
 * Lets an auction rank and track agents and bids alike by price, status and cache state, and
 * attach the manager each one reports to.
 */
package com.velvovik.mediation;

import com.velvovik.internal.mediation.NetworkUnitInfo;
import com.velvovik.internal.mediation.WaterfallManager;

/** A slot of an auction: a loaded or loading agent, or a network still to be asked. */
public interface MediationUnit {
    NetworkUnitInfo getNetworkInfo();

    double getCpm();

    int getStatusCode();

    boolean isAdCached();

    void setManager(WaterfallManager manager);
}
