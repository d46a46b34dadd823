// Stand-in for ironSource's rewarded ad: called members only.
package com.unity3d.ironsourceads.rewarded

class RewardedAd
