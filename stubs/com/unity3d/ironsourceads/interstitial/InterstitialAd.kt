// Stand-in for ironSource's interstitial ad: called members only.
package com.unity3d.ironsourceads.interstitial

class InterstitialAd
