// Stand-in for Unity Ads' bidding signals: called members only, doing nothing.
package com.unity3d.services.ads.gmascar.models

class BiddingSignals
