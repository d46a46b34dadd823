// Stand-in for LevelPlay's reward value: called members only, doing nothing.
package com.unity3d.mediation.rewarded

class LevelPlayReward
