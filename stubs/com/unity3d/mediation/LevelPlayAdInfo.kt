// Stand-in for LevelPlay's ad info: called members only, doing nothing.
package com.unity3d.mediation

class LevelPlayAdInfo
