// Stand-in for LevelPlay's banner view listener: called members only.
package com.unity3d.mediation.banner

interface LevelPlayBannerAdViewListener
