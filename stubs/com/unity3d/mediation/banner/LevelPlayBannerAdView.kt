// Stand-in for LevelPlay's banner view: called members only, doing nothing.
package com.unity3d.mediation.banner

class LevelPlayBannerAdView
